// Stand-in for Forge's Configuration, with only what this mod calls: a plain text file of
// "category {" lines, "key=value" lines (a "# comment" line above a key) and "}" lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration
{
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();

	/**
	 * Forge's Configuration constructor loads the file itself, but this stub reads nothing until
	 * load() is called.
	 */
	public Configuration(File file) { this.file = file; }

	public void load()
	{
		if (!file.exists()) return;
		try {
			Map<String, Property> category = null;
			for (String line : Files.readAllLines(file.toPath())) {
				line = line.trim();
				int eq = line.indexOf('=');
				if (eq < 0 && line.endsWith(" {")) category = category(line.substring(0, line.length() - 2));
				else if (line.equals("}")) category = null;
				else if (category != null && eq > 0 && !line.startsWith("#"))
					category.put(line.substring(0, eq).trim(), new Property(line.substring(eq + 1).trim()));
			}
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void save()
	{
		List<String> lines = new ArrayList<>();
		categories.forEach((name, keys) -> {
			lines.add(name + " {");
			keys.forEach((key, p) -> {
				if (p.comment != null) lines.add("    # " + p.comment);
				lines.add("    " + key + "=" + p.value);
			});
			lines.add("}\n");
		});
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), lines);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public Property get(String category, String key, int defaultValue)
	{
		return get(category, key, String.valueOf(defaultValue), null);
	}

	public Property get(String category, String key, boolean defaultValue)
	{
		return get(category, key, String.valueOf(defaultValue), null);
	}

	public String getString(String name, String category, String defaultValue, String comment)
	{
		return get(category, name, defaultValue, comment).value;
	}

	private Property get(String category, String key, String defaultValue, String comment)
	{
		Property p = category(category).computeIfAbsent(key, k -> new Property(defaultValue));
		p.defaultValue = defaultValue;
		p.comment = comment;
		return p;
	}

	private Map<String, Property> category(String name)
	{
		return categories.computeIfAbsent(name, n -> new LinkedHashMap<>());
	}
}
