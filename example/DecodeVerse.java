/*
 * Reads the whole file named by the first argument and prints the decoded text.
 */
import java.nio.file.Files;
import java.nio.file.Paths;

import ru.dorranor.ref.biblecr.free.VerseDecoder;

public class DecodeVerse {

	public static void main(String[] args) throws Exception {
		byte[] buffer = Files.readAllBytes(Paths.get(args[0]));
		System.out.println(new VerseDecoder().decode(buffer));
	}
}
