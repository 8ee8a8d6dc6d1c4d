/*
 * Checks by reflection that every line of the aapt symbol file named by the aapt.rtxt system
 * property has the same int in R.
 */
package com.quanotia.catchthetune.free;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

/** The committed R.java must give the ids that aapt gives the resources. */
public class RIdsMatchAaptTest {
	@Test
	public void committedIdsEqualAapts() throws Exception {
		for (String line : Files.readAllLines(Paths.get(System.getProperty("aapt.rtxt")))) {
			String[] f = line.split(" "); // int <type> <name> 0x...
			// f[1] names a nested class of R, so a resource type that R lacks fails here with
			// ClassNotFoundException.
			Class<?> type = Class.forName(R.class.getName() + "$" + f[1]);
			// Integer.decode reads the 0x prefix, and the line itself serves as the failure
			// message.
			assertEquals(line, Integer.decode(f[3]).intValue(), type.getDeclaredField(f[2]).getInt(null));
		}
	}
}
