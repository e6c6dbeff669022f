/*
 * Tests the dictionary end to end by running main on fixed standard input and comparing what it
 * prints after the word count line. Each test goes through run, which swaps the process streams
 * and restores them afterwards.
 */
package jalveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class jalveRenTest {

	private static final String NOTICE = "\n\nUse this to look up phrases and words.\nParsing not available.\n";

	/** Runs the program on the given lines and returns what it printed after the word count. */
	private static String run(String input) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
			// Main wraps this stream in its own UTF-8 stream, so the bytes arrive already encoded
			// and are decoded as UTF-8 below.
			System.setOut(new PrintStream(bytes, true, StandardCharsets.ISO_8859_1));
			jalveRen.main(new String[0]);
		} finally {
			// Restoring in finally keeps later tests off the captured streams even when main
			// throws.
			System.setIn(in);
			System.setOut(out);
		}
		String printed = bytes.toString(StandardCharsets.UTF_8);
		String count = "Language contains 1906 words.\n";
		assertTrue(printed, printed.startsWith(count));
		return printed.substring(count.length());
	}

	@Test
	public void printsTheWordCount() throws Exception {
		// Empty input ends the read loop at once, so nothing follows the count.
		assertEquals("", run(""));
	}

	@Test
	public void looksUpWordsPhrasesAndNonAsciiHeadwords() throws Exception {
		assertEquals("brain [n.]\ncomputer [n.]\ntoday [adv.]\n", run("eltu\neltu lefngap\nfìtrr\n"));
	}

	@Test
	public void repeatedHeadwordGivesEveryGlossInTableOrder() throws Exception {
		assertEquals("vin. auxiliary verb, postpositional nonbound verb do, make [aux.]\n"
				+ "and (connects two things, can be attached as sì: for clauses use) [conj.]\n", run("si\n"));
	}

	@Test
	public void missSaysNothingWasFoundAndPrintsTheNotice() throws Exception {
		// An empty line matches no headword, since trimmed headwords are compared exactly.
		assertEquals("No entry for \"\"." + NOTICE, run("\n"));
	}

	@Test
	public void trailingSpaceHeadwordIsFoundByItsPlainSpelling() throws Exception {
		// Lookup trims the stored headword, so its trailing space does not block the match.
		assertEquals("Thundering rocks, Stairway to Heaven (floating mountains) n.\n", run("Iknimaya\n"));
	}

	@Test
	public void asciiApostropheFindsHeadwordsWrittenWithCurlyApostrophes() throws Exception {
		// Lookup turns the stored curly apostrophe into ', matching the typed one.
		assertEquals("one [num.]\n", run("'aw\n"));
	}
}
