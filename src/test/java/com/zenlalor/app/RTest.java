/*
 * Uses reflection to check that every field in R's nested classes holds a distinct id with top
 * byte 0x7f, and that each nested class uses one second byte not shared with any other class.
 */
package com.zenlalor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreUniqueAndGroupedByType() throws Exception {
    Set<Integer> seen = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      Integer type = null;
      for (Field field : kind.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = kind.getSimpleName() + "." + field.getName();
        assertTrue("duplicate id " + name, seen.add(id));
        assertEquals("package byte of " + name, 0x7f, id >>> 24);
        // For example, 0x7f020001 yields type byte 0x02.
        int idType = (id >> 16) & 0xff;
        // The first field of each class fixes its type byte; later fields must match it.
        if (type == null) {
          type = idType;
          assertTrue("type byte shared by " + name, types.add(type));
        }
        assertEquals("type byte of " + name, (int) type, idType);
      }
    }
  }
}
