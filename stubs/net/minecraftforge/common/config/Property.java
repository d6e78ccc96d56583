// Stand-in for Forge's config Property: one key's value in a Configuration.
package net.minecraftforge.common.config;

public class Property
{
	String value, defaultValue, comment;

	Property(String value) { this.value = value; }

	public long getLong()
	{
		try {
			return Long.parseLong(value);
		} catch (NumberFormatException e) {
			return Long.parseLong(defaultValue);
		}
	}

	public boolean getBoolean() { return value.equals("true"); }
}
