package com.elrivex.rockwool.activity.product;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * Raggruppa gli attributi di un prodotto appartenenti ad uno specifico spessore.
 * 
 * In pratica, i prodotti possiedono degli attributi, come ad esempio "Spessore"
 * "Stabilità dimensionale". Ognuno di questi attributi può avere dei valori diversi a seconda
 * dello spessore del prodotto stesso.<br>
 * Quindi il prodotto possiede degli attributi che a loro volta possiedono degli attributi diversi a seconda
 * di quello che è lo spessore.<br>
 * 
 * <pre>
 * <b>Esempio:</b>
 *     <u>Prodotto lana di roccia</u>
 *     
 *     Spessori disponibili:
 *     60mm, 80mm, 100mm
 *     
 *     Dettaglio degli attributi del prodotto in base ai propri spessori:
 * 
 *     Spessore: 60mm
 *     Stabilità dimensionale: MS
 *     Normativa: UNI
 *     ...
 * 
 *     Spessore: 80mm
 *     Stabilità dimensionale: SS
 *     Normativa: CEN/U
 *     ...
 * 
 *     Spessore: 100mm
 *     Stabilità dimensionale: SS
 *     Normativa: UNI
 *     ...
</pre>
 *
 */
public final class ProductDetailGroup implements Cloneable, Comparable
{
    /**
     * The no-arg constructor leaves both lists null, so addDetail, addThickness and every query
     * method throw until they are set. setThicknesses fills only the thickness list.
     */
    ArrayList thicknesses = null;
    ArrayList details = null;
	
	/**
	 * Costruttore.
	 * Inizializza con valori nulli qualsiasi informazione
	 */
	public ProductDetailGroup()
	{
		
	}
	
	/**
	 * Costruttore di copia.
	 * 
	 * Costruisce una nuova copia di un oggetto di tipo ProductDetailGroup.
	 */
	public ProductDetailGroup(ProductDetailGroup group)
	{
		// ArrayList.clone is shallow: the new group has its own lists but shares the
		// ProductAttribute objects, so a change to an attribute shows in both groups.
		this.thicknesses = (ArrayList) group.thicknesses.clone();
		this.details = (ArrayList) group.details.clone();
	}
	
	/**
	 * Costruttore.
	 * 
	 * Inizializza con valori nulli qualsiasi informazione tranne uno spessore e un attributo.
	 * @param thickness Uno spessore per questo gruppo di attributi.
	 * @param detail Un attributo per lo spessore al medesimo indice.
	 */
	public ProductDetailGroup(Integer thickness, ProductAttribute detail)
	{
		// Both lists start with exactly one entry, the thickness and the attribute paired with it.
		if (this.thicknesses == null)
		{
			this.thicknesses = new ArrayList<Integer>();
		}
		
		this.thicknesses.add(thickness);
		
		if (this.details == null)
		{
			this.details = new ArrayList<ProductAttribute>();
		}
		
		this.details.add(detail);
	}

	/**
	 * Restituisce una lista degli attributi di questo gruppo.
	 * @return Una lista degli attributi di questo gruppo.
	 */
    public final ArrayList getDetails()
	{
        return this.details;
    }

	/**
	 * Aggiunge un attributo al gruppo di attributi.
	 * @param detail L'attributo da aggiungere a questo gruppo.
	 */
    public final void addDetail(ProductAttribute detail)
	{
        details.add(detail);
    }

	/**
	 * Aggiunge uno spessore a questo gruppo di attributi.
	 * @param thick Lo spessore da aggiungere.
	 */
    public final void addThickness(Integer thick)
	{
        thicknesses.add(thick);
    }

	/**
	 * Setta una lista di spessori da associare a questo gruppo di attributi.
	 * @param thicknesses La lista degli spessori da associare.
	 */
	public final void setThicknesses(ArrayList thicknesses)
	{
		this.thicknesses = thicknesses;
	}

    public final ArrayList getThicknesses()
	{
        return thicknesses;
    }

    /**
     * Removes every attribute with the same trimmed, case-insensitive name and unit, whatever its
     * value.
     */
    public final void removeDetail(ProductAttribute detail)
	{
        Iterator<ProductAttribute> itr = this.details.iterator();
        while (itr.hasNext())
		{
			ProductAttribute p = itr.next();
			if (p.matches(detail.name, detail.unit))
			{
				itr.remove();
			}
        }
    }

    /**
     * Only the first equal thickness is removed; duplicates after it stay.
     */
    public final void removeThickness(Integer thick)
	{
        Iterator<Integer> itr = this.thicknesses.iterator();
        while (itr.hasNext())
		{
			Integer i = itr.next();
			if (i.equals(thick))
			{
				itr.remove();
                break;
			}
        }
    }
	
	/**
	 * Uses ProductAttribute.compareTo, so the order is by trimmed name, not by sortOrder.
	 */
	public final void sortDetails()
	{
		Collections.sort(this.details);
	}
	
	public final boolean containsDetail(ProductAttribute detail)
	{
		boolean contains = false;
		Iterator<ProductAttribute> itr = this.details.iterator();
		
		while (itr.hasNext())
		{
			ProductAttribute prd = itr.next();
			// Unlike containsMatch, the value must match too; all three fields are trimmed and
			// compared ignoring case.
			boolean attributiUguali = prd.value.trim().equalsIgnoreCase(detail.value.trim()) && prd.name.trim().equalsIgnoreCase(detail.name.trim()) && prd.unit.trim().equalsIgnoreCase(detail.unit.trim());
			if (attributiUguali)
			{
				contains = true;
				break;
			}
		}
		
		return contains;
	}
	
	/**
	 * Clona un oggetto di tipo ProductDetailGroup
	 * 
	 * Clona tutte le variabili di istanza del tipo di classe corrente.
	 * @return Una nuova copia di un elemento di tipo ProductDetailGroup.
	 */
	@Override
	public final Object clone()
	{
		ProductDetailGroup group = new ProductDetailGroup();
		
		// This is the same shallow copy as the copy constructor: the lists are new, but the
		// attributes are shared.
		group.details = (ArrayList<ProductAttribute>) this.details.clone();
		group.thicknesses = (ArrayList<Integer>) this.thicknesses.clone();
		
		return group;
	}
	
	@Override
	public final int compareTo(Object p1)
	{
		ProductDetailGroup p = (ProductDetailGroup) p1;
		// Groups are ordered by their first thickness, so 60 against 100 gives -40 and 60 mm comes
		// first. Both groups need at least one thickness.
		return ((Integer) this.thicknesses.get(0)).intValue() - ((Integer) p.thicknesses.get(0)).intValue();
	}
	
	/**
	 * Verifica se un specifico attributo risulta contenuto all'interno di questo gruppo di attributi.
	 * Il confronto non viene fatto sul valore dell'attributo, ma solo sul suo nome e sull'unità di misura.
	 * @param detail L'attributo da cercare.
	 * @return Vero se l'attributo è presente nel gruppo.
	 */
	public final boolean containsMatch(ProductAttribute detail)
	{
		boolean contains = false;
		Iterator<ProductAttribute> itr = this.details.iterator();
		
		while (itr.hasNext())
		{
			ProductAttribute prd = itr.next();
			if (prd.matches(detail.name, detail.unit))
			{
				contains = true;
				break;
			}
		}
		
		return contains;
	}

	@Override
	public final String toString()
	{
		return "Spessori=" + this.thicknesses.toString() + "Dettagli=" + this.details.toString();
	}

}
