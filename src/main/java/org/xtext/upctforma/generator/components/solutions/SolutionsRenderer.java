/*
 * Builds the solution data for each exercise widget as JSON-style text, with one method per widget
 * kind, each overriding a method of NoopRenderer. Every method reads the widget's first element
 * and casts it to the record or list shape that kind uses. It then picks fields by fixed position,
 * so a model that breaks those positions or types ends the call with a cast or index exception.
 * Text passes through HTMLHelper sanitizing and, in most places, StringHelper.json before being
 * joined into arrays and objects. Loops built on StringConcatenation emit nothing for an empty
 * list, while the stream-joined methods emit [].
 */
package org.xtext.upctforma.generator.components.solutions;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.xtext.generator.helpers.HTMLHelper;
import org.xtext.generator.helpers.StringHelper;
import org.xtext.upctforma.generator.components.NoopRenderer;

import upctforma.ContentElement;
import upctforma.FieldValue;
import upctforma.Image;
import upctforma.ListValue;
import upctforma.RecordValue;
import upctforma.Text;
import upctforma.Widget;

/**
 * Has no fields, so each method's output depends only on the widget passed in, and the methods can
 * be called in any order.
 */
@SuppressWarnings("all")
public class SolutionsRenderer extends NoopRenderer {
  /**
   * Emits one object per piece with x, y, w, h, altImg and altRect, taken from record fields 0 to
   * 5 in that order; the first four must be upctforma.Number and the last two Text.
   */
  @Override
  public CharSequence renderAnimation(final Widget wg) {
    CharSequence _xblockexpression = null;
    {
      // The widget's first element must be a RecordValue; its field 1 holds the list of pieces,
      // and field 0 is not read here.
      final RecordValue content = ((RecordValue) wg.getWidgetelements().get(0));
      final ListValue pieces = ((ListValue) content.getRecordvalues().get(1).getFieldvalue());
      StringConcatenation _builder = new StringConcatenation();
      {
        EList<ContentElement> _listvalues = pieces.getListvalues();
        boolean _hasElements = false;
        // The flag opens the array on the first piece and puts a comma before each later one; with
        // no pieces neither bracket is written, so the result is empty text rather than [].
        for(final ContentElement piece : _listvalues) {
          if (!_hasElements) {
            _hasElements = true;
            _builder.append("[");
          } else {
            // appendImmediate places the comma straight after the previous piece's closing brace,
            // ahead of the pending line break, so it does not start the next line.
            _builder.appendImmediate(",", "");
          }
          final RecordValue record = ((RecordValue) piece);
          _builder.newLineIfNotEmpty();
          _builder.append("{ \"x\": ");
          int _num = ((upctforma.Number) record.getRecordvalues().get(0).getFieldvalue()).getNum();
          _builder.append(_num);
          _builder.append(", ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("\"y\": ");
          int _num_1 = ((upctforma.Number) record.getRecordvalues().get(1).getFieldvalue()).getNum();
          // The two-space indent argument makes StringConcatenation indent any further lines of
          // this value to line up with the line it lands on.
          _builder.append(_num_1, "  ");
          _builder.append(", ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("\"w\": ");
          int _num_2 = ((upctforma.Number) record.getRecordvalues().get(2).getFieldvalue()).getNum();
          _builder.append(_num_2, "  ");
          _builder.append(", ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("\"h\": ");
          int _num_3 = ((upctforma.Number) record.getRecordvalues().get(3).getFieldvalue()).getNum();
          _builder.append(_num_3, "  ");
          _builder.append(", ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("\"altImg\": ");
          // The alt text is sanitized first and then passed to StringHelper.json, and the result
          // is written without added quotes.
          String _sanitizeString = HTMLHelper.sanitizeString(((Text) record.getRecordvalues().get(4).getFieldvalue()).getHtml());
          String _json = StringHelper.json(_sanitizeString);
          _builder.append(_json, "  ");
          _builder.append(", ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("\"altRect\": ");
          String _sanitizeString_1 = HTMLHelper.sanitizeString(((Text) record.getRecordvalues().get(5).getFieldvalue()).getHtml());
          String _json_1 = StringHelper.json(_sanitizeString_1);
          _builder.append(_json_1, "  ");
          _builder.append(" }");
          _builder.newLineIfNotEmpty();
        }
        if (_hasElements) {
          _builder.append("]");
        }
      }
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }

  /**
   * Reads field 1 of each record, sanitizes it and lowercases it, then writes it into the array
   * without quotes. For example, texts "True" and "FALSE" give [true,false].
   */
  @Override
  public CharSequence renderContainerTrueFalse(final Widget wg) {
    String _xblockexpression = null;
    {
      // Here the first widget element is a ListValue of records; an empty list yields "[]".
      final ListValue content = ((ListValue) wg.getWidgetelements().get(0));
      String _join = content.getListvalues().stream().<String>map(((Function<ContentElement, String>) (ContentElement e) -> {
        return HTMLHelper.sanitizeString(((Text) ((RecordValue) e).getRecordvalues().get(1).getFieldvalue()).getHtml()).toLowerCase();
      })).collect(Collectors.joining(","));
      String _plus = ("[" + _join);
      _xblockexpression = (_plus + "]");
    }
    return _xblockexpression;
  }

  /**
   * Collects field 2 of each exercise record, sanitized and passed through StringHelper.json, into
   * one flat array in list order; fields 0 and 1 are not read.
   */
  @Override
  public CharSequence renderCorrectWord(final Widget wg) {
    String _xblockexpression = null;
    {
      final ListValue exercises = ((ListValue) wg.getWidgetelements().get(0));
      String _join = exercises.getListvalues().stream().<String>map(((Function<ContentElement, String>) (ContentElement e) -> {
        return StringHelper.json(HTMLHelper.sanitizeString(((Text) ((RecordValue) e).getRecordvalues().get(2).getFieldvalue()).getHtml()));
      })).collect(Collectors.joining(","));
      String _plus = ("[" + _join);
      _xblockexpression = (_plus + "]");
    }
    return _xblockexpression;
  }

  /**
   * Emits an array with one entry per couple record; each entry is the rendered forms of the
   * record's fields 0 and 1, separated by a comma.
   */
  @Override
  public CharSequence renderCouples(final Widget wg) {
    CharSequence _xblockexpression = null;
    {
      final ListValue couples = ((ListValue) wg.getWidgetelements().get(0));
      // The element count is taken via Conversions.unwrapArray, and the couples are then fetched
      // by index 0 to n-1, which visits them in list order.
      int _length = ((Object[])Conversions.unwrapArray(couples.getListvalues(), Object.class)).length;
      IntStream _range = IntStream.range(0, _length);
      Stream<Integer> _boxed = _range.boxed();
      List<Integer> _list = _boxed.collect(Collectors.<Integer>toList());
      StringConcatenation _builder = new StringConcatenation();
      {
        boolean _hasElements = false;
        for(final Integer position : _list) {
          if (!_hasElements) {
            _hasElements = true;
            _builder.append("[");
          } else {
            _builder.appendImmediate(",", "");
          }
          final RecordValue couple = ((RecordValue) couples.getListvalues().get((position).intValue()));
          _builder.newLineIfNotEmpty();
          {
            boolean _hasElements_1 = false;
            // Only fields 0 and 1 of each couple are visited; any further fields in the record are
            // ignored.
            for(final Integer subposition : Collections.<Integer>unmodifiableList(CollectionLiterals.<Integer>newArrayList(Integer.valueOf(0), Integer.valueOf(1)))) {
              if (!_hasElements_1) {
                _hasElements_1 = true;
              } else {
                _builder.appendImmediate(",", "");
              }
              final ContentElement elem = couple.getRecordvalues().get((subposition).intValue()).getFieldvalue();
              _builder.newLineIfNotEmpty();
              boolean _matched = false;
              // Images and texts are handled differently: the image URL goes through sanitizeMedia
              // and is written inside literal quotes with no json step, while only the alt text is
              // passed to json.
              if (elem instanceof Image) {
                _matched=true;
                _builder.append("{ \"type\": \"img\", \"src\": \"");
                String _sanitizeMedia = HTMLHelper.sanitizeMedia(((Image)elem).getUrl());
                _builder.append(_sanitizeMedia);
                _builder.append("\", \"alt\": ");
                String _sanitizeString = HTMLHelper.sanitizeString(((Image)elem).getAlt());
                String _json = StringHelper.json(_sanitizeString);
                _builder.append(_json);
                _builder.append(" }");
                _builder.newLineIfNotEmpty();
              }
              // Text is sanitized with sanitizeHtml rather than sanitizeString and then passed to
              // StringHelper.parse with the widget before json, so the text content is handled
              // differently from image alt text.
              if (!_matched) {
                if (elem instanceof Text) {
                  _matched=true;
                  _builder.append("{ \"type\": \"text\", \"content\": ");
                  String _sanitizeHtml = HTMLHelper.sanitizeHtml(((Text)elem).getHtml());
                  String _parse = StringHelper.parse(_sanitizeHtml, wg);
                  String _json_1 = StringHelper.json(_parse);
                  _builder.append(_json_1);
                  _builder.append(" }");
                  _builder.newLineIfNotEmpty();
                }
              }
            }
          }
        }
        if (_hasElements) {
          _builder.append("]");
        }
      }
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }

  /**
   * Uses field 1 of the record as the solution text and field 2 as the number of attempts; field 0
   * is not read. Output looks like {"attempts": 6, "solution": …}.
   */
  @Override
  public CharSequence renderHangman(final Widget wg) {
    CharSequence _xblockexpression = null;
    {
      final RecordValue record = ((RecordValue) wg.getWidgetelements().get(0));
      final Text solution = ((Text) record.getRecordvalues().get(1).getFieldvalue());
      final upctforma.Number attempts = ((upctforma.Number) record.getRecordvalues().get(2).getFieldvalue());
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("{\"attempts\": ");
      int _num = attempts.getNum();
      _builder.append(_num);
      _builder.append(", \"solution\": ");
      String _sanitizeString = HTMLHelper.sanitizeString(solution.getHtml());
      String _json = StringHelper.json(_sanitizeString);
      _builder.append(_json);
      _builder.append("}");
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }

  /**
   * Produces an array of arrays, with one inner array per column record, built from the Text
   * entries of the list in the record's field 1.
   */
  @Override
  public CharSequence renderMatchColumns(final Widget wg) {
    CharSequence _xblockexpression = null;
    {
      final ListValue columns = ((ListValue) wg.getWidgetelements().get(0));
      // The first pass keeps the raw html of each term; sanitizing and json are applied later,
      // inside the output loop.
      final java.util.function.Function<ContentElement, List<String>> _function = (ContentElement e) -> {
        // Every entry of the column list must be a Text, or the cast fails.
        return ((ListValue) ((RecordValue) e).getRecordvalues().get(1).getFieldvalue()).getListvalues().stream().<String>map(((java.util.function.Function<ContentElement, String>) (ContentElement ele) -> {
          return ((Text) ele).getHtml();
        })).collect(Collectors.<String>toList());
      };
      List<List<String>> _list = columns.getListvalues().stream().<List<String>>map(_function).collect(Collectors.<List<String>>toList());
      StringConcatenation _builder = new StringConcatenation();
      {
        boolean _hasElements = false;
        for(final List<String> list : _list) {
          if (!_hasElements) {
            _hasElements = true;
            _builder.append("[");
          } else {
            _builder.appendImmediate(",", "");
          }
          {
            boolean _hasElements_1 = false;
            for(final String term : list) {
              if (!_hasElements_1) {
                _hasElements_1 = true;
                _builder.append("[");
              } else {
                _builder.appendImmediate(",", "");
              }
              String _sanitizeString = HTMLHelper.sanitizeString(term);
              String _json = StringHelper.json(_sanitizeString);
              _builder.append(_json);
              _builder.append(" ");
              _builder.newLineIfNotEmpty();
            }
            // An empty column writes no brackets at all, so it contributes nothing between the
            // outer commas.
            if (_hasElements_1) {
              _builder.append("]");
            }
          }
          // This padding is whitespace; later commas added by appendImmediate go ahead of it.
          _builder.append("        ");
        }
        if (_hasElements) {
          _builder.append("]");
        }
      }
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }

  /**
   * Nests two stream joins: each sentence record's field 1 is a list of Text combinations that
   * becomes an inner array. For example, two sentences with two and one combinations give
   * [[c1,c2],[c3]], where each c is the json form of a sanitized text.
   */
  @Override
  public CharSequence renderMissingWords(final Widget wg) {
    String _xblockexpression = null;
    {
      final ListValue sentences = ((ListValue) wg.getWidgetelements().get(0));
      String _join = sentences.getListvalues().stream().<String>map(((Function<ContentElement, String>) (ContentElement e) -> {
        String _xblockexpression_1 = null;
        {
          // A sentence whose combination list is empty still contributes "[]", unlike the
          // StringConcatenation-based methods.
          final ListValue combinations = ((ListValue) ((RecordValue) e).getRecordvalues().get(1).getFieldvalue());
          String _join_1 = combinations.getListvalues().stream().<String>map(((java.util.function.Function<ContentElement, String>) (ContentElement combination) -> {
            String _sanitizeString = HTMLHelper.sanitizeString(((Text) combination).getHtml());
            return StringHelper.json(_sanitizeString);
          })).collect(Collectors.joining(","));
          String _plus = ("[" + _join_1);
          _xblockexpression_1 = (_plus + "]");
        }
        return _xblockexpression_1;
      })).collect(Collectors.joining(","));
      String _plus = ("[" + _join);
      _xblockexpression = (_plus + "]");
    }
    return _xblockexpression;
  }

  /**
   * Builds the same piece objects, with the same field positions and types, as renderAnimation,
   * and adds eight spaces of padding after each piece.
   */
  @Override
  public CharSequence renderPuzzle(final Widget wg) {
    CharSequence _xblockexpression = null;
    {
      final RecordValue puzzle = ((RecordValue) wg.getWidgetelements().get(0));
      final ListValue pieces = ((ListValue) puzzle.getRecordvalues().get(1).getFieldvalue());
      StringConcatenation _builder = new StringConcatenation();
      {
        EList<ContentElement> _listvalues = pieces.getListvalues();
        boolean _hasElements = false;
        for(final ContentElement piece : _listvalues) {
          if (!_hasElements) {
            _hasElements = true;
            _builder.append("[");
          } else {
            _builder.appendImmediate(",", "");
          }
          final RecordValue record = ((RecordValue) piece);
          _builder.newLineIfNotEmpty();
          _builder.append("{ \"x\": ");
          int _num = ((upctforma.Number) record.getRecordvalues().get(0).getFieldvalue()).getNum();
          _builder.append(_num);
          _builder.append(", ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("\"y\": ");
          int _num_1 = ((upctforma.Number) record.getRecordvalues().get(1).getFieldvalue()).getNum();
          _builder.append(_num_1, "  ");
          _builder.append(", ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("\"w\": ");
          int _num_2 = ((upctforma.Number) record.getRecordvalues().get(2).getFieldvalue()).getNum();
          _builder.append(_num_2, "  ");
          _builder.append(", ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("\"h\": ");
          int _num_3 = ((upctforma.Number) record.getRecordvalues().get(3).getFieldvalue()).getNum();
          _builder.append(_num_3, "  ");
          _builder.append(", ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("\"altImg\": ");
          String _sanitizeString = HTMLHelper.sanitizeString(((Text) record.getRecordvalues().get(4).getFieldvalue()).getHtml());
          String _json = StringHelper.json(_sanitizeString);
          _builder.append(_json, "  ");
          _builder.append(", ");
          _builder.newLineIfNotEmpty();
          _builder.append("  ");
          _builder.append("\"altRect\": ");
          String _sanitizeString_1 = HTMLHelper.sanitizeString(((Text) record.getRecordvalues().get(5).getFieldvalue()).getHtml());
          String _json_1 = StringHelper.json(_sanitizeString_1);
          _builder.append(_json_1, "  ");
          _builder.append(" }");
          _builder.newLineIfNotEmpty();
          _builder.append("        ");
        }
        if (_hasElements) {
          _builder.append("]");
        }
      }
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }

  /**
   * Writes {"lifes": n, "time": t}, where lifes comes from field 0 and t is the number of seconds
   * parsed from the text in field 1, or null.
   */
  @Override
  public CharSequence renderRoulette(final Widget wg) {
    CharSequence _xblockexpression = null;
    {
      final RecordValue content = ((RecordValue) wg.getWidgetelements().get(0));
      final EList<FieldValue> values = content.getRecordvalues();
      final upctforma.Number lifes = ((upctforma.Number) values.get(0).getFieldvalue());
      final String timeText = ((Text) values.get(1).getFieldvalue()).getHtml();
      Integer _xifexpression = null;
      // Time stays null, and "null" is written, when the text is empty or has no colon. For
      // example, "90" gives "time": null.
      if (!timeText.isEmpty()) {
        Integer _xifexpression_1 = null;
        if (timeText.contains(":")) {
          Integer _xblockexpression_1 = null;
          {
            // hh:mm:ss converted to seconds
            final String[] tokens = timeText.split(":");
            // For "01:02:03" this gives 1*3600 + 2*60 + 3 = 3723. A text with fewer than three
            // parts, such as "5:30", throws an ArrayIndexOutOfBoundsException, and a part that is
            // not a number throws a NumberFormatException.
            int _parseInt = Integer.parseInt(tokens[0]);
            int _multiply = (_parseInt * 3600);
            int _parseInt_1 = Integer.parseInt(tokens[1]);
            int _multiply_1 = (_parseInt_1 * 60);
            int _plus = (_multiply + _multiply_1);
            int _parseInt_2 = Integer.parseInt(tokens[2]);
            _xblockexpression_1 = (_plus + _parseInt_2);
          }
          _xifexpression_1 = _xblockexpression_1;
        }
        _xifexpression = _xifexpression_1;
      }
      final Integer time = _xifexpression;
      StringConcatenation _builder = new StringConcatenation();
      _builder.append("{\"lifes\": ");
      int _num = lifes.getNum();
      _builder.append(_num);
      _builder.append(", \"time\": ");
      Object _xifexpression_2 = null;
      // Writing the string "null" instead of a null object makes the output contain the JSON
      // literal null.
      if (time != null) {
        _xifexpression_2 = time;
      } else {
        _xifexpression_2 = "null";
      }
      _builder.append(_xifexpression_2);
      _builder.append("}");
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }

  /**
   * Emits an array of objects with src and alt for each Image in the first widget element, which
   * must be a list whose entries are all Image.
   */
  @Override
  public CharSequence renderSchema(final Widget wg) {
    CharSequence _xblockexpression = null;
    {
      final ListValue images = ((ListValue) wg.getWidgetelements().get(0));
      int _length = ((Object[])Conversions.unwrapArray(images.getListvalues(), Object.class)).length;
      IntStream _range = IntStream.range(0, _length);
      Stream<Integer> _boxed = _range.boxed();
      List<Integer> _list = _boxed.collect(Collectors.<Integer>toList());
      StringConcatenation _builder = new StringConcatenation();
      {
        boolean _hasElements = false;
        for(final Integer position : _list) {
          if (!_hasElements) {
            _hasElements = true;
            _builder.append("[");
          } else {
            _builder.appendImmediate(",", "");
          }
          final Image image = ((Image) images.getListvalues().get((position).intValue()));
          _builder.newLineIfNotEmpty();
          _builder.append("{ \"src\": \"");
          // Unlike in renderCouples, the URL goes through sanitizeString, not sanitizeMedia, and
          // both URL and alt are put between literal quotes with no json step.
          String _sanitizeString = HTMLHelper.sanitizeString(image.getUrl());
          _builder.append(_sanitizeString);
          _builder.append("\", \"alt\": \"");
          String _sanitizeString_1 = HTMLHelper.sanitizeString(image.getAlt());
          _builder.append(_sanitizeString_1);
          _builder.append("\" }");
          _builder.newLineIfNotEmpty();
        }
        if (_hasElements) {
          _builder.append("]");
        }
      }
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }

  /**
   * Turns each record into an object with a term from field 0 and a definition from field 1, both
   * Text.
   */
  @Override
  public CharSequence renderTextualDragAndDrop(final Widget wg) {
    CharSequence _xblockexpression = null;
    {
      final ListValue content = ((ListValue) wg.getWidgetelements().get(0));
      int _length = ((Object[])Conversions.unwrapArray(content.getListvalues(), Object.class)).length;
      IntStream _range = IntStream.range(0, _length);
      Stream<Integer> _boxed = _range.boxed();
      List<Integer> _list = _boxed.collect(Collectors.<Integer>toList());
      StringConcatenation _builder = new StringConcatenation();
      {
        boolean _hasElements = false;
        for(final Integer position : _list) {
          if (!_hasElements) {
            _hasElements = true;
            _builder.append("[");
          } else {
            _builder.appendImmediate(",", "");
          }
          final RecordValue item = ((RecordValue) content.getListvalues().get((position).intValue()));
          _builder.newLineIfNotEmpty();
          // The newLineIfNotEmpty calls around these declarations write nothing here, because the
          // current line is still empty after the previous piece ended with a line break.
          final Text term = ((Text) item.getRecordvalues().get(0).getFieldvalue());
          _builder.newLineIfNotEmpty();
          final Text definition = ((Text) item.getRecordvalues().get(1).getFieldvalue());
          _builder.newLineIfNotEmpty();
          _builder.append("{ \"term\": ");
          String _sanitizeString = HTMLHelper.sanitizeString(term.getHtml());
          // Both the term and the definition go through sanitizeString, then StringHelper.parse
          // with the widget, then json, in that order.
          String _parse = StringHelper.parse(_sanitizeString, wg);
          String _json = StringHelper.json(_parse);
          _builder.append(_json);
          _builder.append(", \"definition\": ");
          String _sanitizeString_1 = HTMLHelper.sanitizeString(definition.getHtml());
          String _parse_1 = StringHelper.parse(_sanitizeString_1, wg);
          String _json_1 = StringHelper.json(_parse_1);
          _builder.append(_json_1);
          _builder.append(" }");
          _builder.newLineIfNotEmpty();
        }
        if (_hasElements) {
          _builder.append("]");
        }
      }
      _xblockexpression = _builder;
    }
    return _xblockexpression;
  }
}
