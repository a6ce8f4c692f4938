/*
 * Checks under Robolectric that every generated resource ID field, read by reflection, resolves
 * back to this package, its class's type name and its own entry name, then loads a few specific
 * resources to confirm their contents.
 */
package com.jaldavik.nyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	@Test
	public void everyIdResolvesToItsNamedResource() throws Exception {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		for (Class<?> type : R.class.getClasses()) {
			// Styleable fields hold int arrays and attribute indexes, not resource IDs, so they
			// cannot go through the ID checks below.
			if (type == R.styleable.class)
				continue;
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				assertEquals("com.jaldavik.nyan", resources.getResourcePackageName(id));
				assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
				// Field names use underscores where entry names may use dots, so an entry "a.b"
				// matches field a_b.
				assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
			}
		}
		// Each index constant must point at the matching attr ID within the AdsAttrs array.
		assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
		assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
		assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
		assertEquals("Nyan", resources.getString(R.string.activity_name));
		assertNotNull(resources.getDrawable(R.drawable.screen, null));
		XmlResourceParser config = resources.getXml(R.xml.config);
		// Advances past the START_DOCUMENT event, so getName below reports the root element.
		while (config.next() == XmlPullParser.START_DOCUMENT)
			;
		assertEquals("config", config.getName());
	}
}
