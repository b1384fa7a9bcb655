package com.elrivex.rockwool.activity.product;

import com.elrivex.rockwool.util.AppConstants;

/**
 * Rappresenta un singolo attributo di un prodotto.
 * <p>Un attributo è composto dal nome o titolo dell'attributo, dal valore associato
 * ad esso e dall'unità di misura (ad esempio: cm).</p>
 */
public final class ProductAttribute implements Comparable
{
	String name;
	String value;
	String unit;
	int sortOrder;
	
	public final String getUnit()
	{
		return unit;
	}
	
	public final String getValue()
	{
		return value;
	}

	public ProductAttribute(int sort, String name, String unit, String value)
	{
		this.sortOrder = sort;
		
		if (name.equals("c\u2091"))
		{
			name = AppConstants.ceSymbolHtml;
		}
		this.name = name;
		
		this.value = value;
		this.unit = unit;
	}
	
	/**
	 * Confronta l'attributo con il nome e l'unità di misura di un altro attributo
	 * @param name Il nome dell'attributo con cui confrontare.
	 * @param unit L'unità di misura dell'attributo con cui confrontare.
	 * @return Vero se il nome e l'unità di misura sono uguali, altrimenti falso.
	 */
	public final boolean matches(String name, String unit)
	{
		// Case and surrounding spaces are ignored, and the value is not compared. Name and unit
		// must be non-null on both sides.
		return this.name.trim().equalsIgnoreCase(name.trim()) && this.unit.trim().equalsIgnoreCase(unit.trim());
	}
	
	public final String getName()
	{
		return name;
	}

	/**
	 * Confronta l'attributo corrente con un altro e determina quale dei due dovrebbe
	 * essere messo prima.
	 */
	@Override
	public final int compareTo(Object p)
	{
		ProductAttribute p2 = (ProductAttribute) p;
		// Orders by trimmed name only, case-sensitively. sortOrder takes no part, so sorting with
		// this does not follow sortOrder.
		return this.name.trim().compareTo(p2.name.trim());
	}

	public final int getSortOrder()
	{
		return sortOrder;
	}

	@Override
	public final String toString()
	{
		return "Nome=" + name + ", Valore=" + value + ", UM=" + unit;
	}
}
