/*
 * Singleton that loads generator.properties from the class path root once, when INSTANCE is
 * created. It returns the CDN URL and version entries, or null for a missing key.
 */
package org.xtext.generator.config;

import java.io.InputStream;
import java.util.Properties;

import org.eclipse.xtext.xbase.lib.Exceptions;

/**
 * The generator's settings, read from generator.properties on the class path
 */
@SuppressWarnings("all")
public class ConfigGenerator {
  public static final ConfigGenerator INSTANCE = new ConfigGenerator();

  private final Properties properties = new Properties();

  private ConfigGenerator() {
    // A missing file makes load fail. That failure, and any read error, is rethrown unchecked and
    // fails class initialization.
    try (InputStream in = ConfigGenerator.class.getResourceAsStream("/generator.properties")) {
      this.properties.load(in);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }

  public String getCDNUrl() {
    return this.properties.getProperty("cdn.url");
  }

  public String getURLVersion() {
    return this.properties.getProperty("cdn.version");
  }
}
