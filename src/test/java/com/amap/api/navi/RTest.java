/*
 * Checks by reflection that R's ids are consistent: plain ids carry top byte 0x7f, share one
 * bits-16-to-23 value per nested class that no other class uses, and never repeat; styleable
 * indices select their own attr id and cover every set slot exactly once.
 */
package com.amap.api.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class RTest {

	@Test
	public void eachClassHoldsUniqueIdsOfItsOwnType() throws Exception {
		Map<Integer, String> typeOwners = new HashMap<Integer, String>();
		Map<Integer, String> idOwners = new HashMap<Integer, String>();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			// styleable holds int[] sets and int indices rather than ids, so it is checked by the
			// second test instead.
			if (type == R.styleable.class) {
				continue;
			}
			Integer typeByte = null;
			for (Field field : type.getDeclaredFields()) {
				int id = field.getInt(null);
				String name = type.getSimpleName() + "/" + field.getName();
				int idType = (id >>> 16) & 0xff;
				assertEquals(name, 0x7f, id >>> 24);
				// The first field fixes this class's type byte; put returning non-null means
				// another class already claimed that byte.
				if (typeByte == null) {
					typeByte = idType;
					assertNull(name, typeOwners.put(typeByte, name));
				}
				assertEquals(name, typeByte.intValue(), idType);
				assertNull(name, idOwners.put(id, name));
			}
		}
	}

	@Test
	public void eachIndexSelectsItsAttrInItsSet() throws Exception {
		Map<String, int[]> sets = new HashMap<String, int[]>();
		for (Field field : R.styleable.class.getDeclaredFields()) {
			if (field.getType() == int[].class) {
				sets.put(field.getName(), (int[]) field.get(null));
			}
		}
		Set<String> indexed = new HashSet<String>();
		for (Field field : R.styleable.class.getDeclaredFields()) {
			if (field.getType() != int.class) {
				continue;
			}
			String set = null;
			for (String name : sets.keySet()) {
				if (field.getName().startsWith(name + "_")
						&& (set == null || name.length() > set.length())) {
					set = name;
				}
			}
			assertNotNull(field.getName(), set);
			String attr = field.getName().substring(set.length() + 1);
			int index = field.getInt(null);
			assertEquals(field.getName(), R.attr.class.getField(attr).getInt(null), sets.get(set)[index]);
			// Each set/index pair may be claimed once; the loop below then requires every slot of
			// every set to be claimed.
			assertTrue(field.getName(), indexed.add(set + "/" + index));
		}
		for (Map.Entry<String, int[]> set : sets.entrySet()) {
			for (int index = 0; index < set.getValue().length; index++) {
				assertTrue(set.getKey() + "/" + index, indexed.contains(set.getKey() + "/" + index));
			}
		}
	}
}
