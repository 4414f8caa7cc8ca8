/*
 * Loads /db.properties from the classpath once, when the class is first used, and serves its
 * values by key.
 */
package velnoria.gbm;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyReader {

	private static final Properties props = new Properties();

	static {
		try (InputStream in = PropertyReader.class.getResourceAsStream("/db.properties")) {
			props.load(in);
		} catch (IOException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static String getProperty(String key) {
		// Returns null for a key the file does not define.
		return props.getProperty(key);
	}
}
