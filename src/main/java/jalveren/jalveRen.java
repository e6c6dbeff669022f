package jalveren;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The base class of a dictionary: it holds the active table, looks words up in it and starts
 * the program.
 */
public abstract class jalveRen {

	/**
	 * The active table, set up by the dictionary's constructor: an even index holds a headword,
	 * the next index holds its gloss.
	 */
	public static String[] language;

	/**
	 * Returns the text shown for a line that no headword matches.
	 */
	public abstract String tranString(String line);

	/**
	 * Returns the gloss of every entry whose headword is the given text, in table order. The
	 * spaces around the text and around each headword are ignored, and ‘ ’ and ' count as the
	 * same apostrophe; otherwise the match is exact.
	 */
	public List<String> lookup(String word) {
		List<String> glosses = new ArrayList<>();
		String key = spelling(word);
		// The bound skips a last headword with no gloss after it, so an odd-length table is never
		// read past its end.
		for (int i = 0; i + 1 < language.length; i += 2) {
			if (spelling(language[i]).equals(key)) {
				glosses.add(language[i + 1]);
			}
		}
		return glosses;
	}

	/**
	 * Returns the text as a lookup compares it: without the spaces around it, and with ‘ and ’
	 * written as '.
	 */
	private static String spelling(String text) {
		// Trimming comes first, and both curly marks become ', so "‘aw" and "'aw" compare equal.
		return text.trim().replace('‘', '\'').replace('’', '\'');
	}

	/**
	 * Prints the word count, then reads lines from standard input and prints the glosses of each,
	 * or for a line with no entry, says so and prints the dictionary's notice.
	 */
	public static void main(String[] args) throws IOException {
		// Wraps the current output so glosses leave as UTF-8 bytes whatever the platform default
		// is, flushing on each println.
		System.setOut(new PrintStream(System.out, true, StandardCharsets.UTF_8));
		jalveRen dict = new uDNVlang();
		uDNVlang.wrdcnt();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			List<String> glosses = dict.lookup(line);
			if (glosses.isEmpty()) {
				System.out.println("No entry for \"" + line + "\"." + dict.tranString(line));
			}
			// After a miss the list is empty, so each line gets exactly one of the two outputs.
			glosses.forEach(System.out::println);
		}
	}
}
