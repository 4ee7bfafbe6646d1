/*
 * Runs ArrayListExercise.main end to end: each test writes a temporary file, feeds its path and
 * four answers (search, remove, append, upper-case words) through a replaced System.in, and checks
 * the captured System.out. The six-line fixture holds apple three times and fig once, so the
 * removal messages for one and for several instances can both be checked.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArrayListExerciseTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String fruit() throws Exception {
		File file = folder.newFile();
		Files.write(file.toPath(), Arrays.asList("pear", "apple", "fig", "apple", "plum", "apple"));
		return file.getPath();
	}

	// Types a file's path, then the four words, at the prompts; returns what the program printed.
	private String run(String... answers) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			// The trailing newline completes the last answer, so the program's final read gets a
			// whole line.
			System.setIn(new ByteArrayInputStream((String.join("\n", answers) + "\n").getBytes()));
			System.setOut(new PrintStream(printed));
			ArrayListExercise.main(new String[0]);
		} finally {
			// Restoring in finally keeps a throwing main from leaving later tests on the
			// redirected console.
			System.setIn(in);
			System.setOut(out);
		}
		// Normalising separators lets the expected strings use \n on every platform.
		return printed.toString().replace(System.lineSeparator(), "\n");
	}

	private static String finalList(String printed) {
		// Element 1 is everything after the marker; this throws if the marker was never printed.
		return printed.split("Here is the final version:\n")[1];
	}

	@Test
	public void readsEveryLineAndPrintsTheFinalListInOrder() throws Exception {
		String printed = run(fruit(), "kiwi", "kiwi", "kiwi", "kiwi");
		assertTrue(printed.startsWith("\nPlease enter the path for the input file"));
		assertEquals("pear\napple\nfig\napple\nplum\napple\nKIWI\n", finalList(printed));
		File thousandAndOne = folder.newFile();
		Files.write(thousandAndOne.toPath(), Collections.nCopies(1001, "fig"));
		// Removing x finds nothing, so kiwi lands after the last of the 1001 figs.
		assertTrue(finalList(run(thousandAndOne.getPath(), "x", "x", "kiwi", "x")).endsWith("fig\nfig\nkiwi\n"));
	}

	@Test
	public void missingFilePrintsTheExceptionAndEnds() throws Exception {
		// Only the path is answered, since the program stops once the file is missing.
		String printed = run(folder.getRoot() + "/missing.txt");
		assertTrue(printed.contains("java.io.FileNotFoundException"));
		assertFalse(printed.contains("Please enter the word"));
	}

	@Test
	public void searchSaysWhetherTheWordWasFound() throws Exception {
		assertTrue(run(fruit(), "plum", "x", "x", "x").contains("plum was found."));
		assertTrue(run(fruit(), "kiwi", "x", "x", "x").contains("kiwi was not found."));
	}

	@Test
	public void removeTakesOutEveryInstanceAndSaysHowMany() throws Exception {
		assertTrue(run(fruit(), "x", "kiwi", "x", "x").contains("kiwi was not found, so not removed."));
		String printed = run(fruit(), "x", "fig", "x", "y");
		assertTrue(printed.contains("The only instance of fig was removed."));
		// Fig goes, x is appended, and y matches nothing to upper-case.
		assertEquals("pear\napple\napple\nplum\napple\nx\n", finalList(printed));
		assertTrue(run(fruit(), "x", "apple", "x", "x").contains("All 3 instances of apple were removed."));
	}

	@Test
	public void appendPutsTheWordAfterTheLastRemainingLine() throws Exception {
		String printed = run(fruit(), "x", "apple", "kiwi", "x");
		assertTrue(printed.contains("kiwi was appended."));
		// Upper-casing x matches nothing, leaving only kiwi added after the three apples were
		// removed.
		assertEquals("pear\nfig\nplum\nkiwi\n", finalList(printed));
	}

	@Test
	public void upperCaseReplacesEveryInstance() throws Exception {
		assertEquals("pear\nAPPLE\nAPPLE\nplum\nAPPLE\nx\n", finalList(run(fruit(), "x", "fig", "x", "apple")));
	}
}
