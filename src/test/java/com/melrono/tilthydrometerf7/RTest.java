/*
 * Runs aapt on the packaged app and checks that each field of each nested class of R appears in
 * the dumped resource table with the same id, type name and entry name.
 */
package com.melrono.tilthydrometerf7;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {
  @Test
  public void everyIdNamesItsResource() throws Exception {
    Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
    String table = new String(aapt.getInputStream().readAllBytes());
    for (var type : R.class.getDeclaredClasses()) {
      for (var field : type.getDeclaredFields()) {
        // Android turns dots in style names into underscores in field names, so they are put back
        // to match the dump.
        String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
        String entry = String.format(" resource 0x%08x %s:%s/%s: ", field.getInt(null),
            BuildConfig.APPLICATION_ID, type.getSimpleName(), name);
        // The expected entry is the failure message, showing which id was not found.
        assertTrue(entry, table.contains(entry));
      }
    }
  }
}
