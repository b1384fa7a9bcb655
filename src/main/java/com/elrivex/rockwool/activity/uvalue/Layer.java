/*
 * Holds one stratigraphy layer: ids, geometry, material values and a list of key/value detail
 * entries, and travels between components as a Parcelable. getTransferMatrix derives diffusivity,
 * wave number, decay length and phase from conductivity, density, specific heat, thickness and
 * frequency. It stores those values in fields and returns a 2x2 complex matrix built from
 * hyperbolic and trigonometric functions of the phase. writeToParcel and the Layer(Parcel)
 * constructor move every field in one fixed order, so the two must change together.
 */
package com.elrivex.rockwool.activity.uvalue;

import android.os.Parcel;
import android.os.Parcelable;

import com.elrivex.rockwool.util.AppConstants;
import com.elrivex.rockwool.util.Complex;
import com.elrivex.rockwool.util.ComplexMatrix;
import com.elrivex.rockwool.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class Layer implements Parcelable
{

    /**
     * Android reads this static CREATOR field to rebuild Layer objects from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new LayerCreator();
    long id;
    String label;
    String name;
    int macroCategoryId;
    int productId;
    int materialId;
    int categoryId;
    int position;
    float thickness;
    float width;
    float height;
    int count;
    double density;
    double resistance;
    /**
     * Kept as text; getTransferMatrix strips non-numeric characters before parsing it.
     */
    String specificHeat;
    float conductivity;
    /**
     * Both constructors set the default 7.27220521664304e-05; getTransferMatrix divides it by
     * twice the diffusivity, and a parcel overwrites it with the sender's value.
     */
    double frequency;
    /**
     * diffusivity, waveNumber, decayLength and phase are outputs written by getTransferMatrix;
     * until it runs they hold 0, or whatever a parcel carried.
     */
    double diffusivity;
    double waveNumber;
    double decayLength;
    double phase;
    String codeName;
    String description;
    int groupId;
    float lowerBound;
    float upperBound;
    int sequence;
    float offset;
    int flag;
    /**
     * Each entry is a HashMap with keys idDettaglio, name, um and value, as built by addEntry; the
     * list is written to a parcel as a Serializable.
     */
    ArrayList entries;
    int type;
    String notes;
    float gap;
    float spacing;

    /**
     * Fields not set here keep Java defaults: 0, 0.0, false or null.
     */
    public Layer()
    {
        id = 0;
        type = 0;
        productId = 0;
        materialId = 0;
        categoryId = 0;
        thickness = 0;
        frequency = 7.27220521664304e-05;
        groupId = 0;
        lowerBound = 0;
        upperBound = 0;
        sequence = 0;
        offset = 0;
        entries = new ArrayList();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, since a mismatch would shift
     * every later value; the defaults assigned first are all overwritten by the reads.
     */
    Layer(Parcel parcel)
    {
        id = 0;
        type = 0;
        productId = 0;
        materialId = 0;
        categoryId = 0;
        thickness = 0.0F;
        frequency = 7.2722052166430399E-005D;
        groupId = 0;
        lowerBound = 0.0F;
        upperBound = 0.0F;
        sequence = 0;
        offset = 0.0F;

        id = parcel.readLong();
        label = parcel.readString();
        name = parcel.readString();
        macroCategoryId = parcel.readInt();
        productId = parcel.readInt();
        materialId = parcel.readInt();
        categoryId = parcel.readInt();
        position = parcel.readInt();
        thickness = parcel.readFloat();
        width = parcel.readFloat();
        height = parcel.readFloat();
        count = parcel.readInt();
        density = parcel.readDouble();
        resistance = parcel.readDouble();
        specificHeat = parcel.readString();
        conductivity = parcel.readFloat();
        frequency = parcel.readDouble();
        diffusivity = parcel.readDouble();
        waveNumber = parcel.readDouble();
        decayLength = parcel.readDouble();
        phase = parcel.readDouble();
        codeName = parcel.readString();
        description = parcel.readString();
        groupId = parcel.readInt();
        lowerBound = parcel.readFloat();
        upperBound = parcel.readFloat();
        sequence = parcel.readInt();
        offset = parcel.readFloat();
        flag = parcel.readInt();
        // readSerializable rebuilds the list from bytes, so the receiver does not share entries
        // with the sender.
        entries = (ArrayList) parcel.readSerializable();
        type = parcel.readInt();
        notes = parcel.readString();
        gap = parcel.readFloat();
        spacing = parcel.readFloat();
    }

    public final int getFlag()
    {
        return flag;
    }

    public final int getType()
    {
        return type;
    }

    /**
     * Returns the live list, so changes made by the caller affect this layer and what it later
     * parcels.
     */
    public final ArrayList<HashMap<String, Object>> getEntries()
    {
        return entries;
    }

    /**
     * Computes diffusivity = conductivity / (density × specific heat), waveNumber = sqrt(frequency
     * / (2 × diffusivity)), decayLength = 1 / waveNumber and phase = thickness × waveNumber,
     * storing each in its field. Example: conductivity 0.04, density 100 and specific heat 1000
     * give diffusivity 4e-7, waveNumber about 9.534 and decayLength about 0.1049; with thickness
     * 0.1, phase is about 0.953.
     */
    public final ComplexMatrix getTransferMatrix()
    {
        // If the stripped text is not a number, Double.parseDouble throws NumberFormatException.
        // With a positive conductivity, a zero density or specific heat makes diffusivity
        // infinite, waveNumber 0 and decayLength infinite, so the a12 terms become NaN.
        diffusivity = conductivity / (density * Double.parseDouble(ViewUtils.stripNonNumeric(specificHeat)));
        waveNumber = Math.sqrt(frequency / (2D * diffusivity));
        decayLength = 1.0D / waveNumber;
        phase = thickness * waveNumber;
        // Both diagonal entries share one value, cosh(phase)cos(phase) + i sinh(phase)sin(phase);
        // at phase 0 (zero thickness) this is 1 + 0i, and the off-diagonal terms are 0.
        double cosphi = Math.cosh(phase) * Math.cos(phase);
        double sinphi = Math.sinh(phase) * Math.sin(phase);
        // The a12 terms scale by decayLength / (2 × conductivity) and the a21 terms by
        // conductivity / decayLength, each times a sum or difference of sinh·cos and cosh·sin.
        double a12r = (decayLength / (2D * conductivity)) * (Math.sinh(phase) * Math.cos(phase) + Math.cosh(phase) * Math.sin(phase)) * -1D;
        double a12i = -1D * (decayLength / (2D * conductivity)) * (Math.cosh(phase) * Math.sin(phase) - Math.sinh(phase) * Math.cos(phase));
        double a21r = -1D * (conductivity / decayLength) * (Math.sinh(phase) * Math.cos(phase) - Math.cosh(phase) * Math.sin(phase));
        double a21i = -1D * (conductivity / decayLength) * (Math.sinh(phase) * Math.cos(phase) + Math.cosh(phase) * Math.sin(phase));
        // Entries are passed in the order of the local names: diagonal, a12, a21, diagonal.
        return new ComplexMatrix(new Complex(cosphi, sinphi), new Complex(a12r, a12i), new Complex(a21r, a21i), new Complex(cosphi, sinphi));
    }

    public final void setDensity(double density)
    {
        this.density = density;
    }

    public final void setThickness(float thickness)
    {
        this.thickness = thickness;
    }

    public final void setPosition(int position)
    {
        this.position = position;
    }

    public final void addEntry(int idDettaglio, String name, String um, String value)
    {
        HashMap map = new HashMap();
        map.put("idDettaglio" , idDettaglio);
        // Only a name equal to that exact string is replaced with AppConstants.ceSymbolHtml; other
        // names are stored as given, and a null name throws NullPointerException here.
        if(name.equals("c\u2091"))
            name = AppConstants.ceSymbolHtml;
        map.put("name" , name);
        map.put("um" , um);
        map.put("value", value);
        entries.add(map);
    }

    public final void setId(long id)
    {
        this.id = id;
    }

    public final void setLabel(String label)
    {
        this.label = label;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to it show up in this layer.
     */
    public final void setEntries(ArrayList list)
    {
        entries = list;
    }

    /**
     * Product of density and thickness: for example, density 100 and thickness 0.1 give 10.
     */
    public final double getMass()
    {
        return density * (double) thickness;
    }

    public final void setResistance(double resistance)
    {
        this.resistance = resistance;
    }

    public final void setWidth(float width)
    {
        this.width = width;
    }

    public final void setCount(int count)
    {
        this.count = count;
    }

    public final void setName(String name)
    {
        this.name = name;
    }

    public final long getId()
    {
        return id;
    }

    public final void setSpecificHeat(String specificHeat)
    {
        this.specificHeat = specificHeat;
    }

    public final void setHeight(float height)
    {
        this.height = height;
    }

    public final void setMacroCategoryId(int i)
    {
        macroCategoryId = i;
    }

    public final String getLabel()
    {
        return label;
    }

    public final void setNotes(String notes)
    {
        this.notes = notes;
    }

    public final void setConductivity(float conductivity)
    {
        this.conductivity = conductivity;
    }

    public final void setProductId(int productId)
    {
        this.productId = productId;
    }

    public final String getName()
    {
        return name;
    }

    public final void setCodeName(String codeName)
    {
        this.codeName = codeName;
    }

    public final void setGap(float gap)
    {
        this.gap = gap;
    }

    public final void setMaterialId(int materialId)
    {
        this.materialId = materialId;
    }

    public final int getPosition()
    {
        return position;
    }

    public final void setDescription(String description)
    {
        this.description = description;
    }

    public final void setLowerBound(float lowerBound)
    {
        this.lowerBound = lowerBound;
    }

    public final void setCategoryId(int categoryId)
    {
        this.categoryId = categoryId;
    }

    public final float getThickness()
    {
        return thickness;
    }

    public final void setUpperBound(float upperBound)
    {
        this.upperBound = upperBound;
    }

    public final void setGroupId(int groupId)
    {
        this.groupId = groupId;
    }

    public final float getWidth()
    {
        return width;
    }

    public final void setOffset(float offset)
    {
        this.offset = offset;
    }

    public final void setSequence(int sequence)
    {
        this.sequence = sequence;
    }

    public final float getHeight()
    {
        return height;
    }

    public final void setFlag(int flag)
    {
        this.flag = flag;
    }

    public final int getCount()
    {
        return count;
    }

    public final void setType(int type)
    {
        this.type = type;
    }

    public final double getDensity()
    {
        return density;
    }

    public final double getResistance()
    {
        return resistance;
    }

    public final String getSpecificHeat()
    {
        return specificHeat;
    }

    public final String getNotes()
    {
        return notes;
    }

    public final float getConductivity()
    {
        return conductivity;
    }

    public final float getGap()
    {
        return gap;
    }

    public final int getMacroCategoryId()
    {
        return macroCategoryId;
    }

    public final int getProductId()
    {
        return productId;
    }

    public final int getMaterialId()
    {
        return materialId;
    }

    public final int getCategoryId()
    {
        return categoryId;
    }

    public int describeContents()
    {
        return 0;
    }

    public String toString()
    {
        // %g prints the float and double values in general notation; specificHeat is printed as
        // its raw text.
        return String.format("POS: %d - IdCategory: %d - IdMaterial: %d - IdProduct: %d - Nome: %s - Thick: %g - Rho: %g - Lambda: %g - c: %s - R: %g",
                position, categoryId, materialId, productId, name, thickness, density, conductivity, specificHeat, resistance);
    }

    public final String getCodeName()
    {
        return codeName;
    }

    public final String getDescription()
    {
        return description;
    }

    public final int getGroupId()
    {
        return groupId;
    }

    /**
     * The field order here is the parcel format; Layer(Parcel) must read back the same sequence.
     */
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeLong(id);
        parcel.writeString(label);
        parcel.writeString(name);
        parcel.writeInt(macroCategoryId);
        parcel.writeInt(productId);
        parcel.writeInt(materialId);
        parcel.writeInt(categoryId);
        parcel.writeInt(position);
        parcel.writeFloat(thickness);
        parcel.writeFloat(width);
        parcel.writeFloat(height);
        parcel.writeInt(count);
        parcel.writeDouble(density);
        parcel.writeDouble(resistance);
        parcel.writeString(specificHeat);
        parcel.writeFloat(conductivity);
        parcel.writeDouble(frequency);
        parcel.writeDouble(diffusivity);
        parcel.writeDouble(waveNumber);
        parcel.writeDouble(decayLength);
        parcel.writeDouble(phase);
        parcel.writeString(codeName);
        parcel.writeString(description);
        parcel.writeInt(groupId);
        parcel.writeFloat(lowerBound);
        parcel.writeFloat(upperBound);
        parcel.writeInt(sequence);
        parcel.writeFloat(offset);
        parcel.writeInt(flag);
        // entries goes through Java serialization, so every map value must be Serializable;
        // addEntry stores an Integer and Strings.
        parcel.writeSerializable(entries);
        parcel.writeInt(type);
        parcel.writeString(notes);
        parcel.writeFloat(gap);
        parcel.writeFloat(spacing);
    }

    public final float getLowerBound()
    {
        return lowerBound;
    }

    public final float getUpperBound()
    {
        return upperBound;
    }

    public final int getSequence()
    {
        return sequence;
    }

}
