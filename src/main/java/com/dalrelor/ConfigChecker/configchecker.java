/*
 * Reads RAM, webpage and message settings from config/ConfigChecker.cfg during Forge
 * pre-initialization, writes defaults for any absent keys and saves the file, then acts on the
 * settings in a fixed order. The required-RAM check runs first because it may end the process with
 * status 1 before the other three steps act. RAM limits are entered in MB, converted to bytes and
 * compared against Runtime.maxMemory(). Both RAM checks format byte counts through
 * humanReadableByteCount for their dialogs. Each JOptionPane dialog blocks until dismissed, so
 * later steps wait.
 */
package com.dalrelor.ConfigChecker;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URI;

import javax.swing.JOptionPane;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import util.refrence;

@Mod(modid = refrence.MODID, name = refrence.NAME, version = refrence.VERSION, acceptedMinecraftVersions = refrence.ACCEPTED_VERSIONS)

public class configchecker
{
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
    	 // Initialize the configuration.
    	Configuration config = new Configuration(new File("config/ConfigChecker.cfg"));
    	config.load();
    	
		// Load the configuration fields we need.
		long RamRecommended = config.get("RAM Recommendation", "Ram Recommended (IN MB)", 2048).getLong() * 1024 * 1024;
		boolean checkRecommendedRAM = config.get("RAM Recommendation", "Check RAM meets recommendation?", true).getBoolean();
		
		long RamRequired = config.get("RAM Requirement", "Ram Required (IN MB)", 1024).getLong() * 1024 * 1024;
		boolean checkRequiredRAM = config.get("RAM Requirement", "Check RAM meets requirement?", false).getBoolean();
		
		// Arguments run name, category, default, comment, so this URL sits in the Display Webpage
		// category beside its flag.
		String webpageurl = config.getString("URL to webpage", "Display Webpage", "http://minecraft.curseforge.com/projects/config-checker", "Enter URL to be launched. Will only display if 'Open web browser to URL when game loads?' equals true");
		boolean openwebpageonlaunch = config.get("Display Webpage", "Open web browser to URL when game loads?", false).getBoolean();
		
		String customtext = config.getString("Custom Messagebox text", "Custom Messagebox", "Hello World!!", "Enter popup text. Will only display if 'Show custom messagebox when game loads?' equals true");
		boolean showcustommessage = config.get("Custom Messagebox", "Show custom messagebox when game loads?", false).getBoolean();
		
		// Save the state of the configuration.
		config.save();
		
		//Launch code
		meetsrequiredram(RamRequired, checkRequiredRAM);
		meetsrecommendedram(RamRecommended, checkRecommendedRAM);
		launchwebpage(webpageurl, openwebpageonlaunch);
		displaycustommessage(customtext, showcustommessage);
		
    }
    
    
    // Formats a byte count as a human-readable string.
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = 1024;
        if (bytes < unit) return bytes + " B";
        // The truncated log base 1024 picks the prefix: 2147483648 gives 3.1, so exp is 3 and the
        // letter is 'G', printed as 2.0 GB.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        // The si flag only switches the prefix letters and the 'i' suffix; the divisor stays 1024
        // either way.
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp-1) + (si ? "" : "i");
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }
    
    public void launchwebpage(String url, boolean openwebpageonlaunch) {
		if (openwebpageonlaunch) {
			Desktop desktop = Desktop.getDesktop();
			// Only IOException is caught and printed, so a failed launch lets loading continue.
			try {
				desktop.browse(URI.create(url));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
    }
    
    public void displaycustommessage(String text, boolean display) {
		if (display) {
			JOptionPane.showMessageDialog(null, text);
		}
    }

	public void meetsrecommendedram(long RamRecommended, boolean checkRecommendedRAM) {
		if (checkRecommendedRAM) {
			// Only a strictly greater recommendation warns; equal memory passes, and loading
			// continues after the warning.
			if(RamRecommended > Runtime.getRuntime().maxMemory()) {
				JOptionPane.showMessageDialog(null, "You have " + humanReadableByteCount(Runtime.getRuntime().maxMemory(), true) + " of RAM set up for this modpack but the modpack author recommends at least " + humanReadableByteCount(RamRecommended, true) +". You may have performance issues unless you change this.", "Memory Warning", JOptionPane.WARNING_MESSAGE);
			}
		}
	}

	public void meetsrequiredram(long RamRequired, boolean checkRequiredRAM) {
		if (checkRequiredRAM) {
			if(RamRequired > Runtime.getRuntime().maxMemory()) {
				JOptionPane.showMessageDialog(null, "You have " + humanReadableByteCount(Runtime.getRuntime().maxMemory(), true) + " of RAM set up for this modpack but the modpack author claims at least " + humanReadableByteCount(RamRequired, true) + " is required for the modpack to run. The game will now close.", "Memory Error", JOptionPane.ERROR_MESSAGE);
				// Runs only after the blocking error dialog is dismissed; the nonzero status ends
				// the whole process.
				System.exit(1);
			}
		}
		
	}

}
