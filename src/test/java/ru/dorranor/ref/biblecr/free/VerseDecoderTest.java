/*
 * Checks that decoding removes each block's framing bytes and rebuilds the UTF-8 text, for one
 * short Cyrillic block and for two concatenated blocks whose texts must join with nothing between
 * them.
 */
package ru.dorranor.ref.biblecr.free;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class VerseDecoderTest {

	// With the placeholder tables a block is [pad byte][text bytes][23 pad bytes].
	private static byte[] block(byte[] text) {
		// Adding 24 leaves one leading and 23 trailing zero bytes, so a 1000-byte text gives a
		// 1024-byte block.
		byte[] block = new byte[text.length + 24];
		System.arraycopy(text, 0, block, 1, text.length);
		return block;
	}

	@Test
	public void decodesNonAsciiVerseInOneShortBlock() {
		String verse = "В начале было Слово";
		byte[] buffer = block(verse.getBytes(StandardCharsets.UTF_8));
		assertEquals(verse, new VerseDecoder().decode(buffer));
	}

	@Test
	public void dropsLastTwentyFourBytesOfEachBlock() {
		byte[] full = new byte[1000];
		Arrays.fill(full, (byte) 'a');
		byte[] first = block(full);
		byte[] second = block("and the last".getBytes(StandardCharsets.UTF_8));
		// The second block starts at offset 1024, directly after the first.
		byte[] buffer = Arrays.copyOf(first, first.length + second.length);
		System.arraycopy(second, 0, buffer, first.length, second.length);
		assertEquals(new String(full, StandardCharsets.UTF_8) + "and the last",
				new VerseDecoder().decode(buffer));
	}
}
