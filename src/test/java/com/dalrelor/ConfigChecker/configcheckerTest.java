/*
 * Checks configchecker's start-up and its four checks without a screen. Each check test calls a
 * check once with its flag on and a failing input, and expects a HeadlessException. It then makes
 * the same call with the flag off, or with an input that passes, and expects it to return quietly.
 * The two preInit tests go through config/ConfigChecker.cfg, either deleted or pre-written, and
 * read the saved file back as text.
 */
package com.dalrelor.ConfigChecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.HeadlessException;
import java.io.File;
import java.nio.file.Files;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import org.junit.Test;

// Runs headless in target/ with a 3 GB heap (see pom.xml): a dialog or the browser call throws
// HeadlessException, which shows that the branch reached it before any System.exit.
public class configcheckerTest
{
	/**
	 * JUnit 4 makes a new test-class instance for each test method, so each test gets its own mod.
	 */
	private final configchecker mod = new configchecker();
	/**
	 * The relative path resolves against the working directory, so the tests read the same file
	 * that preInit writes there.
	 */
	private final File file = new File("config/ConfigChecker.cfg");

	private String saved() throws Exception { return new String(Files.readAllBytes(file.toPath())); }

	@Test
	public void firstStartWritesEveryDefault() throws Exception
	{
		// Deleting the file makes preInit start from an empty config and write every default. The
		// return value is ignored, so a missing file is fine.
		file.delete();
		mod.preInit(new FMLPreInitializationEvent());
		String saved = saved();
		for (String line : new String[] {"RAM Recommendation {", "Ram Recommended (IN MB)=2048",
				"Check RAM meets recommendation?=true", "Ram Required (IN MB)=1024", "Check RAM meets requirement?=false",
				"URL to webpage=http", "Open web browser to URL when game loads?=false",
				"Custom Messagebox text=Hello World!!", "Show custom messagebox when game loads?=false"})
			assertTrue(line, saved.contains(line));
	}

	@Test
	public void storedValuesWinOverDefaults() throws Exception
	{
		file.getParentFile().mkdirs();
		// The value holds a second '=', which checks that only the first '=' splits key from
		// value.
		Files.write(file.toPath(), ("Custom Messagebox {\nCustom Messagebox text=Mine = ok\n"
				+ "Show custom messagebox when game loads?=true\n}\n").getBytes());
		// Turning the message on makes preInit reach the dialog. The next line then checks that
		// the stored text, not the default, is in the file.
		assertThrows(HeadlessException.class, () -> mod.preInit(new FMLPreInitializationEvent()));
		assertTrue(saved().contains("Custom Messagebox text=Mine = ok"));
	}

	@Test
	public void requiredRamShowsErrorOnlyWhenOnAndHeapBelow()
	{
		// No heap reaches Long.MAX_VALUE, so the check fails. With the flag off, or a limit of 1,
		// it must return without throwing.
		assertThrows(HeadlessException.class, () -> mod.meetsrequiredram(Long.MAX_VALUE, true));
		mod.meetsrequiredram(Long.MAX_VALUE, false);
		mod.meetsrequiredram(1, true);
	}

	@Test
	public void recommendedRamShowsWarningOnlyWhenOnAndHeapBelow()
	{
		assertThrows(HeadlessException.class, () -> mod.meetsrecommendedram(Long.MAX_VALUE, true));
		mod.meetsrecommendedram(Long.MAX_VALUE, false);
		mod.meetsrecommendedram(1, true);
	}

	@Test
	public void webpageOpensOnlyWhenOn()
	{
		// Nothing is fetched here, because the browser call throws HeadlessException first.
		assertThrows(HeadlessException.class, () -> mod.launchwebpage("http://localhost:9/x?a=b", true));
		mod.launchwebpage("http://localhost:9/x?a=b", false);
	}

	@Test
	public void messageShowsOnlyWhenOn()
	{
		assertThrows(HeadlessException.class, () -> mod.displaycustommessage("Hi", true));
		mod.displaycustommessage("Hi", false);
	}

	@Test
	public void humanReadableByteCount()
	{
		// 2147483648 is 2^31, exactly 2 × 1024³, so both cases expect 2.0 and differ only in the
		// unit label.
		assertEquals("2.0 GB", configchecker.humanReadableByteCount(2147483648L, true));
		assertEquals("2.0 GiB", configchecker.humanReadableByteCount(2147483648L, false));
		// Values under one unit print as whole bytes, with no decimal.
		assertEquals("512 B", configchecker.humanReadableByteCount(512, true));
	}
}
