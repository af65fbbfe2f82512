/*
 * Reads a JSON file, parses it with Gson, passes the tree to RuleSet.translate and writes the
 * resulting text beside the input, returning the new path.
 */
package org.xtext.upctforma.translator.jsontoxtext;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.eclipse.xtext.xbase.lib.Exceptions;
import org.xtext.upctforma.translator.jsontoxtext.rules.RuleSet;

@SuppressWarnings("all")
public class JSONToXTextTranslator {
  public static String translate(final String path) {
    try {
      String _xblockexpression = null;
      {
        final String text = String.join("\n", Files.readAllLines(Paths.get(path)));
        final JsonParser parser = new JsonParser();
        final JsonElement model = parser.parse(text);
        // Only a trailing ".json" is swapped, so "course.json" becomes "course.upctforma", while
        // "course.txt" becomes "course.txt.upctforma".
        final String newPath = path.replaceFirst("(\\.json)?$", ".upctforma");
        final String xtext = RuleSet.translate(model);
        Files.write(Paths.get(newPath), xtext.getBytes());
        _xblockexpression = newPath;
      }
      return _xblockexpression;
    } catch (Throwable _e) {
      // Checked I/O and parse errors are rethrown as they are, without being declared.
      throw Exceptions.sneakyThrow(_e);
    }
  }
}
