/*
 * Constant strings feed the mod class's @Mod annotation: its id, display name, version and the
 * accepted game version range.
 */
package util;

public class refrence 
{
	public static final String MODID = "concheckrmd";
	public static final String NAME = "Config Checker";
	public static final String VERSION = "1.1";
	public static final String ACCEPTED_VERSIONS = "[1.12.2]";
	public static final String CLIENT_PROXY_CLASS = "com.dalrelor.ConfigChecker";
	public static final String COMMON_PROXY_CLASS = "com.dalrelor.ConfigChecker";

}
