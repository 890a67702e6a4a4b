/*
 * Keeps a YAML file's top-level map in memory: the constructor loads it, setters and getters work
 * on that map only, and nothing reaches disk until saveConfig writes the whole map back, while
 * reloadConfig drops any unsaved changes.
 */
package org.cydevik.conlock;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class Config {

	File file;
	Map<String, Object> values;
	Yaml yaml = new Yaml();

	public Config(File file) {
		this.file = file;
		reloadConfig();
	}

	public Set<String> getKeys() {
		return values.keySet();
	}

	public void set(String key, Object value) {
		values.put(key, value);
	}

	public String getString(String key) {
		Object value = values.get(key);
		return value == null ? null : value.toString();
	}

	public boolean getBoolean(String key) {
		// Only a YAML boolean true counts; the string "true" or a missing key gives false.
		return Boolean.TRUE.equals(values.get(key));
	}

	public void saveConfig() {
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), yaml.dumpAsMap(values).getBytes("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void reloadConfig() {
		values = new LinkedHashMap<String, Object>();
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				Map<String, Object> read = yaml.load(in);
				// An empty file loads as null, which keeps the fresh empty map.
				if (read != null) {
					values = read;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
