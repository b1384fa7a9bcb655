/*
 * Robolectric tests for ViewUtils: grouping product details by thickness with identical detail
 * lists merged, and deriving local file names from download URLs.
 */
package com.elrivex.rockwool.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.elrivex.rockwool.activity.product.ProductDetailGroup;
import com.elrivex.rockwool.dao.T_ProductDetails;

@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {

	/**
	 * Only the type, thickness, name and value vary; the locale and the other fields are fixed.
	 */
	private static T_ProductDetails detail(int type, Integer thickness, String name, String value) {
		return new T_ProductDetails(null, type, "it-IT", 1, thickness, name, "u", "N", value, "");
	}

	@Test
	public void detailsAreGroupedByThicknessAndEqualListsMerged() {
		// Thicknesses 100 and 80 both have λ 0,035 and σ10 40, listed in different orders, so they
		// merge into one group [80, 100]. Thickness 60 has σ10 30 and stays alone. Groups and
		// their thicknesses come out in ascending order.
		ArrayList<ProductDetailGroup> groups = ViewUtils.groupProductDetails(new ArrayList<T_ProductDetails>(Arrays.asList(
				detail(7, 100, "λ", "0,035"), detail(10, 100, "σ10", "40"),
				detail(7, 60, "λ", "0,035"), detail(10, 60, "σ10", "30"),
				detail(10, 80, "σ10", "40"), detail(7, 80, "λ", "0,035"))));
		assertEquals(2, groups.size());
		assertEquals(Arrays.asList(60), groups.get(0).getThicknesses());
		assertEquals(Arrays.asList(80, 100), groups.get(1).getThicknesses());
		assertEquals(2, groups.get(1).getDetails().size());
	}

	@Test
	public void savedAndLookedUpImagesGetTheSameName() {
		String url = "http://127.0.0.1:8080/storage/images/R/product1_2.png?v=3";
		// Only the last path segment is kept, and the query string is dropped.
		assertEquals("product1_2.png", ViewUtils.sanitizeFileName(url));
		// Adding a folder or a version query still yields the same name, so an image saved under
		// one URL is found under the other.
		assertEquals(ViewUtils.sanitizeFileName("http://127.0.0.1:8080/storage/images/product1_2.png"), ViewUtils.sanitizeFileName(url));
		assertEquals("Products15Cat3_R.zip", ViewUtils.sanitizeFileName("http://127.0.0.1:8080/storage/Products15Cat3_R.zip"));
	}
}
