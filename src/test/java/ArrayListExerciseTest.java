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

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArrayListExerciseTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private String path;

	@Before
	public void writeFile() throws Exception {
		File file = folder.newFile("fruit.txt");
		Files.write(file.toPath(), Arrays.asList("pear", "apple", "fig", "apple", "plum", "apple"));
		path = file.getPath();
	}

	// Types the path and the four words at the prompts, returns what the program printed.
	private String run(String inFilePath, String search, String remove, String append, String upperCase) {
		String typed = String.join("\n", inFilePath, search, remove, append, upperCase) + "\n";
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream(typed.getBytes()));
			System.setOut(new PrintStream(printed, true));
			ArrayListExercise.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString();
	}

	private static String finalList(String printed) {
		return printed.substring(printed.indexOf("Here is the final version:")).trim();
	}

	private static String lines(String... lines) {
		return String.join(System.lineSeparator(), lines);
	}

	@Test
	public void readsEveryLineAndPrintsTheFinalListInOrder() {
		String printed = run(path, "kiwi", "kiwi", "kiwi", "kiwi");
		assertTrue(printed.contains("Please enter the path for the input file"));
		assertEquals(lines("Here is the final version:", "pear", "apple", "fig", "apple", "plum", "apple", "KIWI"),
				finalList(printed));
	}

	@Test
	public void missingFilePrintsTheExceptionAndEnds() {
		String printed = run(new File(folder.getRoot(), "missing.txt").getPath(), "fig", "fig", "fig", "fig");
		assertTrue(printed.contains("java.io.FileNotFoundException"));
		assertFalse(printed.contains("Please enter the word"));
	}

	@Test
	public void searchSaysWhetherTheWordWasFound() {
		assertTrue(run(path, "plum", "x", "x", "x").contains("plum was found."));
		assertTrue(run(path, "kiwi", "x", "x", "x").contains("kiwi was not found."));
	}

	@Test
	public void removeTakesOutEveryInstanceAndSaysHowMany() {
		assertTrue(run(path, "x", "kiwi", "x", "x").contains("kiwi was not found, so not removed."));
		String printed = run(path, "x", "fig", "x", "y");
		assertTrue(printed.contains("The only instance of fig was removed."));
		assertEquals(lines("Here is the final version:", "pear", "apple", "apple", "plum", "apple", "x"),
				finalList(printed));
		assertTrue(run(path, "x", "apple", "x", "x").contains("All 3 instances of apple were removed."));
	}

	@Test
	public void appendPutsTheWordAfterTheLastRemainingLine() {
		String printed = run(path, "x", "apple", "kiwi", "x");
		assertTrue(printed.contains("kiwi was appended."));
		assertEquals(lines("Here is the final version:", "pear", "fig", "plum", "kiwi"), finalList(printed));
	}

	@Test
	public void upperCaseReplacesEveryInstance() {
		String printed = run(path, "x", "fig", "x", "apple");
		assertEquals(lines("Here is the final version:", "pear", "APPLE", "APPLE", "plum", "APPLE", "x"),
				finalList(printed));
	}
}
