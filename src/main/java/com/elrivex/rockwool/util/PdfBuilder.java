/*
 * Builds a PDF report with iText from the local database and the current layer calculation, using
 * Android bitmaps and resources for the images. The constructor shows a spinner and starts a
 * PdfExportThread with every input except interior, which it keeps in a field. The page writers
 * each add one kind of page: a cover, a full-page product image, a layer page with stacked layer
 * images and the layer table, a two-column product page, and a product summary page. The static
 * writers take the builder as an argument and read its fields directly. All writers depend on
 * builder state that must be ready before they run: daoSession and the DAO fields, productImages
 * and productSections, both logos, bitmapOptions and imageViews. Product pages and layer pages
 * draw the same red top and bottom bars on the writer's direct content, and the product pages flow
 * their text into the fixed column rectangles in pageBounds.
 */
package com.elrivex.rockwool.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.elrivex.rockwool.activity.product.ProductAttribute;
import com.elrivex.rockwool.activity.product.ProductDetailGroup;
import com.elrivex.rockwool.activity.uvalue.Layer;
import com.elrivex.rockwool.activity.uvalue.UValueCalculator;
import com.elrivex.rockwool.dao.DaoMaster;
import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_MacroCategory;
import com.elrivex.rockwool.dao.T_MacroCategoryDao;
import com.elrivex.rockwool.dao.T_MaterialDetail;
import com.elrivex.rockwool.dao.T_MaterialDetailDao;
import com.elrivex.rockwool.dao.T_Materials;
import com.elrivex.rockwool.dao.T_MaterialsDao;
import com.elrivex.rockwool.dao.T_Product;
import com.elrivex.rockwool.dao.T_ProductCategoryDao;
import com.elrivex.rockwool.dao.T_ProductCategoryImage;
import com.elrivex.rockwool.dao.T_ProductCategoryImageDao;
import com.elrivex.rockwool.dao.T_ProductDao;
import com.elrivex.rockwool.dao.T_ProductDetailsDao;
import com.elrivex.rockwool.dao.T_ProductGroup;
import com.elrivex.rockwool.dao.T_ProductGroupDao;
import com.elrivex.rockwool.dao.T_ProductGroupImageDao;
import com.elrivex.rockwool.dao.T_ProductImages;
import com.elrivex.rockwool.dao.T_ProductImagesDao;
import com.elrivex.rockwool.it.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;

public final class PdfBuilder {

   /**
    * DAOs taken from daoSession. writeLayerPage assigns t_MacroCategoryDao and t_ProductGroupDao
    * itself. writeProductPage and writeProductSummary expect t_ProductDao, t_ProductImagesDao,
    * t_ProductGroupDao and t_ProductCategoryImageDao to be assigned already.
    */
   T_ProductCategoryImageDao t_ProductCategoryImageDao;
   T_MacroCategoryDao t_MacroCategoryDao;
   T_ProductImagesDao t_ProductImagesDao;
   T_ProductDetailsDao t_ProductDetailsDao;
   T_ProductDao t_ProductDao;
   T_ProductGroupDao t_ProductGroupDao;
   
   /**
    * Raw lists that are read through casts: productImages entries are cast to T_ProductImages and
    * productSections entries to ProductDetailGroup. An entry of any other type fails with
    * ClassCastException at the point where it is read.
    */
   ArrayList productImages;
   ArrayList productSections;
   ArrayList productDetails;
    
   /**
    * Both images go to PdfContentByte.addImage(Image), which iText only accepts for an image that
    * has an absolute position, so each must have one set before any page writer runs.
    */
   Image footerLogo;
   Image pdfLogo; 
   
   /**
    * Views holding the layer diagrams. writeLayerPage pairs entry i with layers.get(i) to work out
    * that image's height.
    */
   ArrayList imageViews;
   
   /**
    * Set from the constructor. When true, the internal side label and internal surface resistance
    * come first, both in the layer image column and in the layer table; when false, the external
    * ones come first.
    */
   boolean interior = false;
   
   T_Product tempProduct;      // Temp actually a reference to a record in a table
   
   /**
    * headerColor fills the page bars and the table header cells, and it also colours subheadFont,
    * boldHeaderFont and redFont. cream marks the surface resistance rows, accentColor marks
    * two-value layer rows, and the two row colours alternate in the product section tables.
    */
   BaseColor headerColor = new BaseColor(210, 0, 20);
   BaseColor lightRowColor = new BaseColor(230, 230, 230);
   BaseColor darkRowColor = new BaseColor(179, 179, 179);
   BaseColor accentColor = new BaseColor(17, 128, 180);
   BaseColor grayColor = new BaseColor(94, 94 , 94);
   BaseColor cream = new BaseColor(252, 234, 196);
   
   /**
    * symbolFont and symbolWhiteFont use the Symbol family, where plain letters such as l, m, r, s
    * and f print as the Greek λ, μ, ρ, σ and φ. smallWhiteFont and smallBlackFont are used for
    * superscripts raised 5 points, such as the 2 in m².
    */
   Font titleFont = new Font(Font.FontFamily.HELVETICA, 16, Font.NORMAL, BaseColor.WHITE);
   Font headingFont = new Font(Font.FontFamily.HELVETICA, 18, Font.NORMAL, BaseColor.BLACK);
   Font whiteFont13 = new Font(Font.FontFamily.HELVETICA, 13, Font.NORMAL, BaseColor.WHITE);
   Font boldWhiteFont10 = new Font(Font.FontFamily.HELVETICA, 10, Font.BOLD, BaseColor.WHITE);
   Font smallWhiteFont = new Font(Font.FontFamily.HELVETICA, 6, Font.NORMAL, BaseColor.WHITE);
   Font smallBlackFont = new Font(Font.FontFamily.HELVETICA, 6, Font.NORMAL, BaseColor.BLACK);
   Font subheadFont = new Font(Font.FontFamily.HELVETICA, 14.5f, Font.NORMAL, headerColor);
   Font bodyFont = new Font(Font.FontFamily.HELVETICA, 11.5f, Font.NORMAL, BaseColor.BLACK);
   Font tinyFont = new Font(Font.FontFamily.HELVETICA, 6.5f, Font.NORMAL, BaseColor.BLACK);
   Font boldGrayFont = new Font(Font.FontFamily.HELVETICA, 10, Font.BOLD, grayColor);
   Font boldHeaderFont = new Font(Font.FontFamily.HELVETICA, 11, Font.BOLD, headerColor);
   Font redFont = new Font(Font.FontFamily.HELVETICA, 11, Font.NORMAL, headerColor);
   Font tableFont = new Font(Font.FontFamily.HELVETICA, 10.5f, Font.NORMAL, BaseColor.BLACK);
   Font symbolFont = new Font(Font.FontFamily.SYMBOL, 10.5f, Font.NORMAL, BaseColor.BLACK);
   Font symbolWhiteFont = new Font(Font.FontFamily.SYMBOL, 11, Font.BOLD, BaseColor.WHITE);
   
   /**
    * Every query in the page writers goes through daoSession or a DAO taken from it, so the
    * session must be open before any writer runs.
    */
   DaoMaster daoMaster;
   DaoSession daoSession;
   SQLiteDatabase database; 
   
   /**
    * Scratch buffer for layer images. writeLayerPage assigns a fresh stream for each image, so
    * bytes from one image never carry into the next.
    */
   ByteArrayOutputStream imageBuffer;
   
   String pdfPath;

   /**
    * Column rectangles for the product pages, given in setSimpleColumn order: lower-left x,
    * lower-left y, upper-right x, upper-right y. The left column is 278 points wide (18 to 296)
    * and the right column 260 points (299 to 559), with a 3-point gap between them. Both columns
    * run from y 770 down to y 18.
    */
   public static final float[][] pageBounds = {
      { 18, 18, 296, 770 },                     // Left
      { 299, 18, 559, 770 }                     // Right
   };
   
   DaoMaster.DevOpenHelper dbOpenHelper;
   
   /**
    * Decode options shared across calls. loadLineaImage overwrites the sample size, dither and
    * purgeable settings on every call, so any later user of this object sees those values.
    */
   BitmapFactory.Options bitmapOptions;   
   
   /**
    * Default shared preferences. writeCoverPage reads the cover image path from them under
    * AppConstants.coverImageKey.
    */
   SharedPreferences pref;
   
   /**
    * Spinner that stays up during the export. writeLayerTable cancels it when adding the table to
    * the document fails.
    */
   final ProgressDialog progressDialog;
   
   /**
    * interior is unboxed when it is assigned, so passing null throws NullPointerException. Android
    * dialogs must be created on the UI thread, so this constructor runs there. Thread.start does
    * not block, so the constructor returns without waiting for the export thread.
    */
   public PdfBuilder(final Activity activity, final int productId, final ArrayList selectedLayers, final int productGroupId, final int macroCategoryId, final ArrayList imageViews,
                           final String fileName, final String climaticZone, final Boolean interior)
           throws MalformedURLException, DocumentException, IOException
   {
      this.interior = interior;
      
      pref = PreferenceManager.getDefaultSharedPreferences(activity);
      
      progressDialog = new ProgressDialog(activity);
       
       // The setCancelable(false) two lines below overrides this call, so the back key cannot
       // dismiss the dialog.
       progressDialog.setCancelable(true);
       progressDialog.setMessage(activity.getString(R.string.pdfProgressBar));
       progressDialog.setCancelable(false);
       progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

       // The dialog is shown before the thread starts, so the spinner is already visible when
       // export work begins.
       progressDialog.show();
       
       final PdfExportThread pdfExportThread = new PdfExportThread(this, imageViews, activity, productId, fileName, selectedLayers, productGroupId, macroCategoryId, climaticZone);
       
       pdfExportThread.start();
   }
   
  
   
   /**
    * Decodes the linea_rossa drawable, re-encodes it as a full-quality PNG and wraps the bytes in
    * an iText Image. If iText rejects the bytes, the exception is printed and null is returned.
    * bitmapOptions must be non-null here because it is written to directly.
    */
   private Image loadLineaImage(final Context context) 
   {
      Image imgWMF = null;

      // An inSampleSize of 1 decodes at full resolution, with no subsampling.
      bitmapOptions.inSampleSize      = 1;
      bitmapOptions.inDither          = false;
      bitmapOptions.inPurgeable       = true;
     
      // This local buffer shadows the imageBuffer field, so the call leaves the field untouched.
      final ByteArrayOutputStream     imageBuffer    = new ByteArrayOutputStream();
      
      final Bitmap  bmpImage  = BitmapFactory.decodeResource(context.getResources(), R.drawable.linea_rossa, bitmapOptions);

      bmpImage.compress(Bitmap.CompressFormat.PNG, 100, imageBuffer);
      // The bitmap is recycled only after compress has written its PNG bytes; swapping these two
      // lines would compress a recycled bitmap.
      bmpImage.recycle();
      
      try {
         imgWMF = Image.getInstance(imageBuffer.toByteArray());
      } catch (BadElementException e) {
         e.printStackTrace();
      } catch (MalformedURLException e) {
         e.printStackTrace();
      } catch (IOException e) {
         e.printStackTrace();
      }
    
      return imgWMF;
   }
   
   /**
    * Builds the layer table and adds it to the document. Row order is: a header row, a surface
    * resistance row for the first side, one row per layer, a resistance row for the other side,
    * then a summary cell with totals from UValueCalculator. A layer with a nonzero group id and a
    * positive lower bound gets a two-line row, pairing its own values with material detail values;
    * any other layer gets one value per cell. comune appears only in the climatic zone line. Every
    * query result is read with get(0), so a group with no matching material or detail row throws
    * IndexOutOfBoundsException.
    */
   private void writeLayerTable(Document document, Context context, ArrayList<Layer> layers, String comune)
   {
      PdfPTable layerTable;
      
      // The table has 12 columns when dynamic parameters are on or defaultLimit is 15 or 7, and 11
      // columns otherwise. The header uses 4 columns for the description plus 7 single cells, and
      // adds the Sd cell under the separate condition checked further down.
      if (AppConstants.dynamicParametersEnabled == true || AppConstants.defaultLimit == 15 || AppConstants.defaultLimit == 7)
      {
         layerTable = new PdfPTable(12);
         
      }
      else
      {
         layerTable = new PdfPTable(11);
      }

      layerTable.setWidthPercentage(90);
      layerTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
      layerTable.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
      layerTable.getDefaultCell().setBackgroundColor(headerColor);
      // Default cell settings apply to every later addCell call until they are changed. Here
      // colspan 4 covers only the description cell, and it is set back to 1 on the next line.
      layerTable.getDefaultCell().setColspan(4);
      
      layerTable.addCell(new Paragraph(context.getString(R.string.pdfDescrizioneStrati)));
      layerTable.getDefaultCell().setColspan(1);
      layerTable.addCell(new Phrase(context.getString(R.string.pdfColonnaPerc) + "\n\n[%]", boldWhiteFont10));
      layerTable.addCell(new Phrase("D" + "\n\n[m]", boldWhiteFont10));
      // l prints as λ in symbolWhiteFont. The unit goes in a separate Chunk in the normal bold
      // font so it is not turned into Greek letters.
      final Phrase lamda = new Phrase("l" + "\n\n", symbolWhiteFont);
      lamda.add(new Chunk("[W/mK]", boldWhiteFont10));
      layerTable.addCell(lamda);
      // The '2' is a 6-point chunk raised 5 points, which gives m²K/W.
      final Phrase resistanza = new Phrase("R" + "\n\n" + "[m", boldWhiteFont10);      
      resistanza.add(new Chunk("2", smallWhiteFont).setTextRise(+5));
      resistanza.add(new Chunk("K/W]", boldWhiteFont10));
      layerTable.addCell(resistanza);
      
      // r prints as ρ in the Symbol font. The unit chunks that follow use the normal fonts, with a
      // raised 3 for m³.
      final Phrase densita = new Phrase("r" + "\n\n", symbolWhiteFont);
      densita.add(new Chunk("[Kg/m", boldWhiteFont10));
      densita.add(new Chunk("3", smallWhiteFont).setTextRise(+5));
      densita.add(new Chunk("]", boldWhiteFont10));
      layerTable.addCell(densita);
      
      // The e is lowered 3 points as a subscript under c.
      final Phrase sPecifico = new Phrase("c", boldWhiteFont10);
      sPecifico.add(new Chunk("e", smallWhiteFont).setTextRise(-3));
      sPecifico.add(new Chunk("\n\n[J/kgK]", boldWhiteFont10));
      
      layerTable.addCell(sPecifico);
      
      // m prints as μ in the Symbol font.
      final Phrase fattore = new Phrase("m" + "\n\n", symbolWhiteFont);
      fattore.add(new Chunk("[-]", boldWhiteFont10));
      layerTable.addCell(fattore);
      

      // The Sd header cell is added only when defaultLimit is not 85 or dynamic parameters are on.
      // Single-value layer rows use the same test, so their cells line up with the header.
      if (AppConstants.defaultLimit != 85 || AppConstants.dynamicParametersEnabled == true)
      {
         layerTable.addCell(new Phrase("Sd" + "\n\n[m]", boldWhiteFont10));
      }
      
      // The first resistance row follows the side order: internal first when interior is true,
      // external first otherwise. The closing row after the layers uses the opposite side. Each
      // resistance row spans 7 + 1 + 4 columns.
      if (interior)
      {
         layerTable.getDefaultCell().setBackgroundColor(cream);
         layerTable.getDefaultCell().setColspan(7);
         // The fixed height stays on the default cell, so every cell added afterwards is 30 points
         // high, layer rows included, until the summary cell sets a new height.
         layerTable.getDefaultCell().setFixedHeight(30);
         layerTable.addCell(new Phrase(context.getString(R.string.pdfResistenzaInterna), boldHeaderFont));
         layerTable.getDefaultCell().setColspan(1);
         layerTable.addCell(new Phrase(UValueCalculator.getInternalResistanceText(), boldHeaderFont));
         layerTable.getDefaultCell().setColspan(4);
         layerTable.addCell("");
      }
      else
      {
         layerTable.getDefaultCell().setBackgroundColor(cream);
         layerTable.getDefaultCell().setColspan(7);
         layerTable.getDefaultCell().setFixedHeight(30);
         layerTable.addCell(new Phrase(context.getString(R.string.pdfResistenzaSupEsterna), boldHeaderFont));
         layerTable.getDefaultCell().setColspan(1);

         layerTable.addCell(new Phrase(UValueCalculator.getExternalResistanceText(), boldHeaderFont));
         layerTable.getDefaultCell().setColspan(4);
         layerTable.addCell("");
      }
      
      // Layer rows start on white; two-value rows switch to accentColor and back to white
      // themselves.
      layerTable.getDefaultCell().setBackgroundColor(BaseColor.WHITE);
      
      // Set format for floating point numbers (mainly for the conductivity)
      final DecimalFormat decimalFormat = new DecimalFormat("#.##");
      
      // The '.' separator is forced so these cells read the same in every locale; for example, 1.5
      // prints as 1.50. The String.format calls further down use the default locale instead.
      final DecimalFormatSymbols dfs = new DecimalFormatSymbols();
      dfs.setDecimalSeparator('.');
      
      decimalFormat.setMinimumFractionDigits(2);
      decimalFormat.setDecimalFormatSymbols(dfs);
      
      for (int i = 0; i < layers.size(); i++)
      {
          // Two entries per cell
          if (layers.get(i).getGroupId() != 0 && layers.get(i).getLowerBound() > 0)
          {
              // For a two-value row, the first line of each cell comes from the Layer and the
              // second from material data for the layer's group id. The thickness cell is the
              // exception: it repeats the same value on both lines. A two-value row always adds 4
              // + 8 columns, whether or not the header has an Sd cell.
              final T_MaterialDetailDao materialDetailDao = daoSession.getT_MaterialDetailDao();
              materialDetailDao.queryBuilder().where(T_MaterialDetailDao.Properties.IdMaterial.eq(layers.get(i).getGroupId())).build().list();
              
              // The material name is taken from the first returned row only.
              final List< T_Materials > materials = daoSession.getT_MaterialsDao().queryBuilder().where(T_MaterialsDao.Properties.IdMaterial.eq(layers.get(i).getGroupId())).build().list();
              
              // The whole row is drawn in accentColor, and the colour is reset to white at the end
              // of the row.
              layerTable.getDefaultCell().setBackgroundColor(accentColor);
              layerTable.getDefaultCell().setColspan(4);
              
              
              layerTable.addCell(new Phrase(layers.get(i).getName().toString() + "  " + materials.get(0).getMaterialName().toString().trim(), tableFont));
              // With a lowerBound of 20, the percent cell reads 80.0 above 20.0: the first line is
              // 100 minus the bound, and the second is the bound itself.
              layerTable.getDefaultCell().setColspan(1);
              // Flip percent lower-bound colum
              layerTable.addCell(new Phrase(Float.toString(100 - layers.get(i).getLowerBound()) + "\n" + layers.get(i).getLowerBound(), tableFont));  // Percentage
              
              // Both lines show the same thickness value.
              layerTable.addCell(new Phrase(Float.toString(layers.get(i).getThickness()) + "\n" + Float.toString(layers.get(i).getThickness()), tableFont));
              
              // The conductivity cell shows getGap() in decimalFormat on the first line and
              // getUpperBound() as plain float text on the second. The next cell divides the
              // thickness by each of these: 0.1 over 0.04 gives 2.50.
              layerTable.addCell(new Phrase(decimalFormat.format(layers.get(i).getGap()) + "\n" + layers.get(i).getUpperBound() , tableFont));
              
              // This value is not in the database, however it is computed simply as D / l
              layerTable.addCell(new Phrase(decimalFormat.format(layers.get(i).getThickness() / layers.get(i).getGap()) + "\n" + decimalFormat.format(layers.get(i).getThickness() / layers.get(i).getUpperBound()), tableFont));

              // Get densities
              List<T_MaterialDetail> tempResults = materialDetailDao.queryBuilder().where(T_MaterialDetailDao.Properties.IDDetailsType.eq(9), T_MaterialDetailDao.Properties.IdMaterial.eq(layers.get(i).getGroupId())).build().list();
              // The density cell shows the Layer value through Double.toString above the stored
              // detail text. tempResults.get(0) throws if the material has no row of this detail
              // type.
              layerTable.addCell(new Phrase(Double.toString(layers.get(i).getDensity()) + "\n" + tempResults.get(0).getValue(), tableFont));
              
              // Get specific heats
              tempResults = materialDetailDao.queryBuilder().where(T_MaterialDetailDao.Properties.IDDetailsType.eq(6), T_MaterialDetailDao.Properties.IdMaterial.eq(layers.get(i).getGroupId())).build().list();
              // getSpecificHeat() is concatenated as it is, with the detail value on the second
              // line.
              layerTable.addCell(new Phrase(layers.get(i).getSpecificHeat() + "\n" + tempResults.get(0).getValue(), tableFont));
              // Get vapour resistance factors
              tempResults = materialDetailDao.queryBuilder().where(T_MaterialDetailDao.Properties.IDDetailsType.eq(8), T_MaterialDetailDao.Properties.IdMaterial.eq(layers.get(i).getGroupId())).build().list();
              // The notes text fills the μ column. tempResults now holds the vapour factor rows,
              // and the Sd cell below uses them too.
              layerTable.addCell(new Phrase(layers.get(i).getNotes() + "\n" + tempResults.get(0).getValue(), tableFont));
              
           // Handle special case
           if (layers.get(i).getNotes().contains("±") || layers.get(i).getNotes().contains("+-"))
           {
              // The ± or +- sign is stripped before parsing: a thickness of 0.1 with notes ±20
              // gives 2.000 on the first line. Any other non-numeric text left in the string makes
              // Double.valueOf throw NumberFormatException.
              layerTable.addCell(new Phrase( String.format("%.3f", layers.get(i).getThickness() * Double.valueOf(layers.get(i).getNotes().replace("±", "").replace("+-", ""))) + "\n" + String.format("%.2f", Double.valueOf(layers.get(i).getThickness()) * Double.valueOf(tempResults.get(0).getValue().replace("±", "").replace("+-", ""))), tableFont));
           }
           else
           {
              // For plain numeric notes, a thickness of 0.2 with notes 5 gives 1.000; with a
              // detail value of 5, the second line is 1.00.
              layerTable.addCell(new Phrase( String.format("%.3f", layers.get(i).getThickness() * Double.valueOf(layers.get(i).getNotes())) + "\n" + String.format("%.2f", Double.valueOf(tempResults.get(0).getValue()) * Double.valueOf(layers.get(i).getThickness())), tableFont));
           }

              // Resetting to white stops the accent colour from spreading to the following rows.
              layerTable.getDefaultCell().setBackgroundColor(BaseColor.WHITE);
          }
          else
          {
             // Single entry in table
              layerTable.getDefaultCell().setColspan(4);
              // Single-entry rows add 4 + 7 cells, plus Sd when the header has it.
              layerTable.addCell(new Phrase(layers.get(i).getName(), tableFont));
              // A single-value row also prints 100 minus lowerBound, so a bound of 0 prints 100.0.
              layerTable.getDefaultCell().setColspan(1);
              layerTable.addCell(new Phrase(Float.toString(100 - layers.get(i).getLowerBound()), tableFont));  // Percentage
              
              layerTable.addCell(new Phrase(Float.toString(layers.get(i).getThickness()), tableFont));
              // Conductivity and resistance go through decimalFormat, so 2.857 prints as 2.86;
              // density uses Double.toString instead.
              layerTable.addCell(new Phrase(decimalFormat.format(layers.get(i).getConductivity()), tableFont));
              layerTable.addCell(new Phrase(decimalFormat.format(layers.get(i).getResistance()), tableFont)); 
              layerTable.addCell(new Phrase(Double.toString(layers.get(i).getDensity()), tableFont));
              // Specific heat and notes are placed as text, unchanged.
              layerTable.addCell(new Phrase(layers.get(i).getSpecificHeat(), tableFont));
              layerTable.addCell(new Phrase(layers.get(i).getNotes(), tableFont));

              // The Sd cell is thickness times the notes value after ViewUtils.stripNonNumeric,
              // shown to two decimals.
              if (AppConstants.defaultLimit != 85 || AppConstants.dynamicParametersEnabled == true)
              {
                 layerTable.addCell(new Phrase(String.format("%.2f", layers.get(i).getThickness() * Double.valueOf(ViewUtils.stripNonNumeric(layers.get(i).getNotes())).doubleValue()) , tableFont));
              }
          }
      }
      
      // The closing row shows the opposite side's resistance. The interior branch sets the fixed
      // height again; the other branch keeps the 30 points inherited from the first resistance
      // row.
      if (interior)
      {
         layerTable.getDefaultCell().setBackgroundColor(cream);
         layerTable.getDefaultCell().setColspan(7);
         layerTable.getDefaultCell().setFixedHeight(30);
         layerTable.addCell(new Phrase(context.getString(R.string.pdfResistenzaSupEsterna), boldHeaderFont));
         layerTable.getDefaultCell().setColspan(1);
         layerTable.addCell(new Phrase(UValueCalculator.getExternalResistanceText(), boldHeaderFont));
         layerTable.getDefaultCell().setColspan(4);
         layerTable.addCell("");
      }
      else
      {
         layerTable.getDefaultCell().setBackgroundColor(cream);
         layerTable.getDefaultCell().setColspan(7);
         layerTable.addCell(new Phrase(context.getString(R.string.pdfResistenzaInterna), boldHeaderFont));
         layerTable.getDefaultCell().setColspan(1);
         layerTable.addCell(new Phrase(UValueCalculator.getInternalResistanceText(), boldHeaderFont));
         layerTable.getDefaultCell().setColspan(4);
         layerTable.addCell("");
      }
      
      // With dynamic parameters on, a 100-point summary cell lists seven UValueCalculator values
      // with their units. Otherwise, a 60-point cell lists four: thickness, total resistance, mass
      // and U value.
      if (AppConstants.dynamicParametersEnabled == true)
      {
         layerTable.getDefaultCell().setColspan(12);
         layerTable.getDefaultCell().setBackgroundColor(BaseColor.WHITE);
         layerTable.getDefaultCell().setFixedHeight(100);
         // Left alignment combined with runs of spaces lays out the labels, so the layout depends
         // on the exact number of spaces in these strings.
         layerTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
          
         // substring(0, 4) truncates rather than rounds: 2.6789 shows "2.67" and 12.345 shows
         // "12.3"; a shorter text is padded with zeros, so 1.0 shows "1.00".
         final Phrase tempPhrase = new Phrase("           " + context.getString(R.string.pdfSpessoreTotale) + "    S   " + UValueCalculator.getThicknessText() + "     [m]                                                " + context.getString(R.string.pdfResistenzaTotale) + "       R    " + (Double.toString(UValueCalculator.computeTotalResistance()) + "000").substring(0, 4) + "    [m", tableFont);
         tempPhrase.add(new Chunk("2", smallBlackFont).setTextRise(+5));
         tempPhrase.add(new Chunk("K/W]\n\n", tableFont));
          
         tempPhrase.add(new Chunk("       " + context.getString(R.string.pdfMassaSuperficiale) + "  m   " + UValueCalculator.getMassText() + "    [kg/m", tableFont));
         tempPhrase.add(new Chunk("2", smallBlackFont).setTextRise(+5));
         tempPhrase.add(new Chunk("]\n\n", tableFont));
          
         // These two Phrases are built without a font argument, so they use Phrase's default font
         // rather than tableFont. In symbolFont, f prints as φ.
         tempPhrase.add(new Phrase("                  " + context.getString(R.string.pdfSfasamento) + "  "));
         tempPhrase.add(new Phrase("f  ", symbolFont));
         tempPhrase.add(new Phrase("    " + UValueCalculator.getPhaseText() + "      [h]                              ", tableFont));
          
          
         tempPhrase.add(new Chunk("         " + context.getString(R.string.pdfTransmittanzaTermica) + "  ", redFont));
         tempPhrase.add(new Chunk("   U    ", boldHeaderFont));
         tempPhrase.add(new Chunk(UValueCalculator.getUValueText() + "    [W/m", tableFont));
         tempPhrase.add(new Chunk("2", smallBlackFont).setTextRise(+5));
         tempPhrase.add(new Chunk("K]\n\n", tableFont));
          
         tempPhrase.add(new Chunk(" " + context.getString(R.string.pdfFattoreDecremento) + "  fa    " + UValueCalculator.getRatioText() + "       [-]            ", tableFont));

         tempPhrase.add(new Chunk("           " + context.getString(R.string.pdfTransmittanzaTermicaPeriodica) + "  ", redFont));
         tempPhrase.add(new Chunk("   Yie   ", boldHeaderFont)); 
         tempPhrase.add(new Chunk(UValueCalculator.getMagnitudeText() + "    [W/m", tableFont));
         tempPhrase.add(new Chunk("2", smallBlackFont).setTextRise(+5));
         tempPhrase.add(new Chunk("K]\n", tableFont));
          
         // The whole summary goes into one cell spanning the full table width.
         layerTable.addCell(tempPhrase);
         
         layerTable.getDefaultCell().setFixedHeight(50);
         
         layerTable.getDefaultCell().setColspan(12);
         // Border 0 applies only to the climatic zone cell added after it; the summary cell above
         // keeps its border.
         layerTable.getDefaultCell().setBorder(0);
         // comune is placed between the two climatic zone strings.
         layerTable.addCell(new Phrase(context.getString(R.string.pdfZonaClimatica) + " " + comune + " " + context.getString(R.string.pdfZonaClimatica2), tableFont));   
          
      }
      else
      {
         layerTable.getDefaultCell().setColspan(12);
         layerTable.getDefaultCell().setBackgroundColor(BaseColor.WHITE);
         layerTable.getDefaultCell().setFixedHeight(60);
         layerTable.getDefaultCell().setHorizontalAlignment(Element.ALIGN_LEFT);
          
         final Phrase tempPhrase = new Phrase("           " + context.getString(R.string.pdfSpessoreTotale) + "   S   " + UValueCalculator.getThicknessText() + "      [m]                                           " + context.getString(R.string.pdfResistenzaTotale) + "     R    " + (Double.toString(UValueCalculator.computeTotalResistance()) + "000").substring(0, 4) + "    [m", tableFont);
         tempPhrase.add(new Chunk("2", smallBlackFont).setTextRise(+5));
         tempPhrase.add(new Chunk("K/W]\n\n", tableFont));
         
         tempPhrase.add(new Chunk("       " + context.getString(R.string.pdfMassaSuperficiale) + "   m  " + UValueCalculator.getMassText() + "    [kg/m", tableFont));
         tempPhrase.add(new Chunk("2", smallBlackFont).setTextRise(+5));
         // In this layout, mass and U value share one line, after the single \n\n break that
         // follows the resistance unit.
         tempPhrase.add(new Chunk("]                                       ", tableFont));
         
         tempPhrase.add(new Chunk(context.getString(R.string.pdfTransmittanzaTermica) + "  ", redFont));
         tempPhrase.add(new Chunk("  U    ", boldHeaderFont));
         tempPhrase.add(new Chunk(UValueCalculator.getUValueText() + "   [W/m", tableFont));
         tempPhrase.add(new Chunk("2", smallBlackFont).setTextRise(+5));
         tempPhrase.add(new Chunk("K]\n", tableFont));

         // This is the last cell of the table, so the table can be added to the document next.
         layerTable.addCell(tempPhrase);
      }
      
      try
      {
         document.add(layerTable);
      }
      catch (final DocumentException de)
      {
         // On failure, the spinner is cancelled and the error is printed. The method still returns
         // normally, so the caller carries on with its next steps.
         progressDialog.cancel();
         
         de.printStackTrace();
      }
   }
 
   /**
    * For each section from startIndex up to, but not including, finalIndex, adds one borderless
    * 3-column table followed by a blank line. Each table has a thickness caption, the linea_rossa
    * image, a symbol/value/unit header and one row per detail. Both indexes must lie within
    * productSections; if finalIndex is not above startIndex, nothing is added. sortDetails runs
    * before thicknesses and details are read.
    */
   private void addProductSections(final ColumnText column, final Context context, final int startIndex, final int finalIndex)
   {
      for (int i = startIndex; i < finalIndex; i++) 
      {
         final PdfPTable pdt = new PdfPTable(3);
         pdt.setWidthPercentage(98);
         pdt.getDefaultCell().setBorder(0);

         ( (ProductDetailGroup) productSections.get(i)).sortDetails();
         
         final ArrayList< Integer > thicknesses = ( (ProductDetailGroup) productSections.get(i)).getThicknesses();
     
         String thicknessString = "";
         
         // Thicknesses are joined with commas and no spaces: [20, 30, 40] gives "20,30,40 mm", and
         // an empty list gives " mm".
         for (int j = 0; j < thicknesses.size(); j++)
         {
            if (j == (thicknesses.size() -1))
            {
               thicknessString += thicknesses.get(j);
            }
            else
            {
               thicknessString += thicknesses.get(j) + ",";
            }
         }   
         
         thicknessString += " mm";

         // Section header cell -- in effect two
         final PdfPCell thicknessCell = new PdfPCell(new Phrase(thicknessString, boldGrayFont));
         thicknessCell.setBackgroundColor(BaseColor.WHITE);
         thicknessCell.setHorizontalAlignment(Element.ALIGN_LEFT);
         thicknessCell.setColspan(3);
         thicknessCell.setBorder(0);
         pdt.addCell(thicknessCell);

         // loadLineaImage decodes the drawable again for every section.
         final PdfPCell header = new PdfPCell(loadLineaImage(context));
         header.setColspan(3);
         header.setBorder(0);
         pdt.addCell(header);

         pdt.getDefaultCell().setBackgroundColor(BaseColor.WHITE);

         
         pdt.addCell(new Paragraph(context.getString(R.string.symbol), boldHeaderFont));
         pdt.addCell(new Paragraph(context.getString(R.string.value), boldHeaderFont));          
         pdt.addCell(new Paragraph(context.getString(R.string.unit), boldHeaderFont));
         

         for (int j = 0; j < ( (ProductDetailGroup) productSections.get(i)).getDetails().size(); j++) 
         {
            // Row colour alternates with the detail index, light for even rows and dark for odd
            // ones. The colour stays set for the value and unit cells of the same row.
            if (j % 2 == 0)
            {
               pdt.getDefaultCell().setBackgroundColor(lightRowColor);
            }
            else
            {
               pdt.getDefaultCell().setBackgroundColor(darkRowColor);
            }
           
            // Sort orders 6 to 11 get a typeset symbol in place of the name; any other sort order
            // prints the attribute name after a leading space. Every case adds exactly one cell,
            // so each row stays three cells wide.
            switch (((ProductAttribute) ((ProductDetailGroup)productSections.get(i)).getDetails().get(j)).getSortOrder())
            {
               case 6:
               {
                  // The symbol is c followed by a 6.5-point e lowered 1 point as a subscript.
                  final Phrase term = new Phrase(" c", bodyFont);
                  
                  Chunk subscriptChunk = new Chunk("e", tinyFont);
                  subscriptChunk.setTextRise(-1);
                  
                  term.add(subscriptChunk);
                  
                  pdt.addCell(term);
                  
                  break;
               }            
               case 7:
               {
                  // l prints as λ in symbolFont.
                  final Phrase term = new Phrase(" l", symbolFont);
                  pdt.addCell(term);                     

                  break;
               } 
               case 8:
               {
                  // m prints as μ in symbolFont.
                  final Phrase term = new Phrase(" m", symbolFont);
                  pdt.addCell(term);
                  
                  break;
               }
               case 9:
               {
                  // r prints as ρ in symbolFont.
                  final Phrase term = new Phrase(" r", symbolFont);
                  pdt.addCell(term);
                  
                  break;
               }
               case 10:
               {
                  // s prints as σ and the digits print as digits, giving σ10.
                  final Phrase term = new Phrase(" s10", symbolFont);
                  pdt.addCell(term);
                  
                  break;
               }  
               case 11:
               {
                  // σ is followed by "mt" in bodyFont, so only the first letter is Greek.
                  final Phrase term = new Phrase(" s", symbolFont);
                  term.add(new Chunk("mt", bodyFont));
                  
                  pdt.addCell(term);
                  break;
               }  
               default:
               {
                  if (j % 2 == 0)
                  {
                     pdt.getDefaultCell().setBackgroundColor(lightRowColor);
                  }
                  else
                  {
                     pdt.getDefaultCell().setBackgroundColor(darkRowColor);
                  }
                  
                  pdt.addCell(new Phrase(" " + ((ProductAttribute) ((ProductDetailGroup)productSections.get(i)).getDetails().get(j)).getName(), tableFont));
                  
                  break;
               }
            }

            // The value and unit cells complete the row begun by the symbol or name cell.
            pdt.addCell(new Phrase( ( (ProductAttribute) ((ProductDetailGroup)productSections.get(i)).getDetails().get(j)).getValue(), tableFont));
            pdt.addCell(new Phrase( ( (ProductAttribute) ((ProductDetailGroup)productSections.get(i)).getDetails().get(j)).getUnit(), tableFont));
         }
         
         // The tables go into the ColumnText; nothing is drawn until the caller runs go().
         column.addElement(pdt);
         column.addElement(Chunk.NEWLINE);
      }
   }
   
   // Full-page product image
   static void writeProductImagePage(final PdfBuilder builder, final Context context, final Document document) throws DocumentException, IOException
   {
      // Only the first productImages entry is used, so the list must be non-empty. Its URI is
      // passed through ViewUtils.sanitizeFileName and looked up in the app's products directory.
      final Image productImage = Image.getInstance(context.getFilesDir() + "/" + AppConstants.productsDirName + "/" + ViewUtils.sanitizeFileName(((T_ProductImages) builder.productImages.get(0)).getImageUri()));
      // scaleToFit keeps the aspect ratio while fitting the image inside the page size.
      productImage.scaleToFit(document.getPageSize());
      document.add(productImage);
      document.newPage();
   }
   
   // Cover page: background image with the title over it
   static void writeCoverPage(final PdfBuilder builder, final Context context, final Document document, final PdfWriter writer, final String title) throws DocumentException, IOException
   {
      // The cover uses its own 18-point white font; the shared titleFont is 16 points.
      final Font coverFont = new Font(Font.FontFamily.HELVETICA, 18, Font.NORMAL, BaseColor.WHITE);
      
      // The cover image path comes from preferences and is resolved relative to the app's files
      // directory.
      final Image coverImage = Image.getInstance(context.getFilesDir() + "/" + builder.pref.getString(AppConstants.coverImageKey, ""));
      coverImage.scaleToFit(document.getPageSize());
      document.add(coverImage);
      
      final ColumnText coverText = new ColumnText(writer.getDirectContent());
      coverText.addText(new Paragraph(title + "\n\n\n\n" + context.getString(R.string.pdfcover), coverFont));
      coverText.setAlignment(Element.ALIGN_LEFT);
      coverText.setLeading(20);
      // The text box runs from x 250 to 570 and from y 200 to 340, and setYLine(340) starts
      // writing at its top edge. go() runs only once, so text that reaches below y 200 is not
      // written.
      coverText.setSimpleColumn(250, 200, 570, 340);
      coverText.setYLine(340);
      coverText.go();
      
      document.newPage();
      // System.gc() is only a hint to the VM, used after an image-heavy page to free memory.
      System.gc();
   }
   
   // Page with the layer images stacked in a column, followed by the layer table
   static void writeLayerPage(final PdfBuilder builder, final Context context, final Document document, final PdfWriter writer, final ArrayList layers,
                              final int productGroupId, final int macroCategoryId, final String comune) throws DocumentException, IOException
   {
      final PdfContentByte cb = writer.getDirectContent();
      
      // saveState and restoreState keep the red fill from affecting later drawing. A single fill()
      // paints both rectangles, each 595 wide: the top bar from y 802 to 837 and the bottom bar
      // from y 0 to 35.
      cb.saveState();
      cb.setColorFill(builder.headerColor);
      cb.rectangle(0, 802, 595, 35);
      cb.rectangle(0, 0, 595, 35);       // Bar at bottom of page
      cb.fill();
      
      cb.restoreState();
      
      cb.beginText();
      
      cb.setColorFill(builder.titleFont.getColor());
      cb.setFontAndSize(builder.titleFont.getCalculatedBaseFont(false), builder.titleFont.getSize());
      
      builder.t_MacroCategoryDao = builder.daoSession.getT_MacroCategoryDao();
      // get(0) throws when no row matches macroCategoryId; the product group lookup on the next
      // lines behaves the same way.
      final T_MacroCategory macroCategory = (T_MacroCategory) builder.t_MacroCategoryDao.queryBuilder().where(T_ProductCategoryDao.Properties.IdMacroCategory.eq(macroCategoryId)).build().list().get(0);
      
      builder.t_ProductGroupDao = builder.daoSession.getT_ProductGroupDao();
      final T_ProductGroup productGroup = builder.t_ProductGroupDao.queryBuilder().where(T_ProductGroupDao.Properties.IdProductGroup.eq(productGroupId)).build().list().get(0);
      
      // The title joins the macro category and group descriptions with the conjunction string,
      // placed at x 25, y 810 inside the top bar.
      cb.showTextAligned(Element.ALIGN_LEFT, macroCategory.getDescription() + " " + context.getString(R.string.pdfCongiunzione) + " " + productGroup.getDescription(), 25, 810, 0);
      cb.endText();
      
      // footerLogo and pdfLogo are drawn at their own absolute positions. Here either may be
      // null and is then skipped.
      if (builder.footerLogo != null)
      {
         cb.addImage(builder.footerLogo);
      }
      
      if (builder.pdfLogo != null)
      {
         cb.addImage(builder.pdfLogo);
      }
      
      // A single-column table 30.5% of the text width: four blank spacer cells, the first side
      // label, one image per layer, then the opposite side label.
      final PdfPTable layerImagesTable = new PdfPTable(1);
      layerImagesTable.setWidthPercentage(30.5f);
      layerImagesTable.setSpacingAfter(45f);
      layerImagesTable.setSpacingBefore(15f);
      
      final PdfPCell emptyCell = new PdfPCell(new Paragraph(Chunk.NEWLINE));
      emptyCell.setBorder(0);
      layerImagesTable.addCell(emptyCell);
      layerImagesTable.addCell(emptyCell);
      layerImagesTable.addCell(emptyCell);
      layerImagesTable.addCell(emptyCell);
      
      final PdfPCell firstSideCell;
      
      // The side labels swap with interior, matching the order of the resistance rows in the layer
      // table.
      if (builder.interior)
      {
         firstSideCell = new PdfPCell(new Paragraph(context.getString(R.string.pdfInternoLayer)));
      }
      else
      {
         firstSideCell = new PdfPCell(new Paragraph(context.getString(R.string.pdfEsternoLayer)));
      }
      
      firstSideCell.setBorder(0);
      firstSideCell.setBackgroundColor(BaseColor.DARK_GRAY);
      firstSideCell.setHorizontalAlignment(Element.ALIGN_CENTER);
      layerImagesTable.addCell(firstSideCell);
      
      // layers is indexed with the same i as imageViews, so it needs at least as many entries as
      // imageViews.
      for (int i = 0; i < builder.imageViews.size(); i++)
      {
         builder.imageBuffer = new ByteArrayOutputStream();
         
         // The view's drawing cache is copied into a new bitmap and encoded as PNG. The copy is
         // recycled once iText has taken the bytes.
         final Bitmap layerBitmap = Bitmap.createBitmap(((ImageView) builder.imageViews.get(i)).getDrawingCache());
         layerBitmap.compress(Bitmap.CompressFormat.PNG, 100, builder.imageBuffer);
         
         // Each image is 181.5 points wide and (thickness / totalThickness) × 130 points high. For
         // example, a 0.05 layer in a 0.25 total gets 26 points, so all layers together fill 130
         // points when their thicknesses add up to totalThickness.
         final Image layerImage = Image.getInstance(builder.imageBuffer.toByteArray());
         
         // Image height proportional to the share of the layer in the total thickness
         layerImage.scaleAbsolute(181.5f, ((Layer) layers.get(i)).getThickness() / UValueCalculator.totalThickness * 130);
         
         final PdfPCell layerCell = new PdfPCell(layerImage);
         layerCell.setBorder(0);
         layerImagesTable.addCell(layerCell);
         
         layerBitmap.recycle();
      }
      
      final PdfPCell lastSideCell;
      
      if (builder.interior)
      {
         lastSideCell = new PdfPCell(new Paragraph(context.getString(R.string.pdfEsternoLayer)));
      }
      else
      {
         lastSideCell = new PdfPCell(new Paragraph(context.getString(R.string.pdfInternoLayer)));
      }
      
      lastSideCell.setBorder(0);
      lastSideCell.setBackgroundColor(BaseColor.DARK_GRAY);
      lastSideCell.setHorizontalAlignment(Element.ALIGN_CENTER);
      layerImagesTable.addCell(lastSideCell);
      
      // The image column is added first, so the layer table flows below it.
      document.add(layerImagesTable);
      
      builder.writeLayerTable(document, context, layers, comune);
      
      document.newPage();
      System.gc();
   }
   
   /**
    * Reassigns tempProduct. Draws the bars, the title and both logos, then fills two columns. The
    * left column holds the name with its category icon, the description, the benefits and sections
    * 0 to numberOfSections - 1. The right column holds the product image and the installation
    * text. The product and group lookups run before the try block, so a missing row there throws
    * out of the method. An empty category image or type-2 image list fails inside the try block
    * and is only printed.
    */
   public final void writeProductPage(final Context context, final PdfWriter writer, final int productId, final int numberOfSections)
   {        
      // Get product reference
      tempProduct = t_ProductDao.queryBuilder().where(T_ProductDao.Properties.IdProduct.eq(productId)).build().list().get(0);   // Single record, single column
      
      // Get access to images
      final ArrayList<T_ProductImages> productImages = (ArrayList<T_ProductImages>) t_ProductImagesDao.queryBuilder().where(T_ProductImagesDao.Properties.IdProduct.eq(productId), 
                                                                                      T_ProductImagesDao.Properties.IdImageType.eq(2)).build().list();
      
      // Get group which contains the product being fetched
      final ArrayList<T_ProductGroup> productGroup = (ArrayList<T_ProductGroup>) t_ProductGroupDao.queryBuilder().where(T_ProductGroupImageDao.Properties.IdProductGroup.eq(tempProduct.getIdProductGroup())).build().list();

      // Now that the group has been loaded, get the associated category
      final ArrayList<T_ProductCategoryImage> categoryDescrArray = (ArrayList<T_ProductCategoryImage>) t_ProductCategoryImageDao.queryBuilder().where(T_ProductCategoryImageDao.Properties.IdProductCategory.eq(productGroup.get(0).getIdProductCategory())).build().list();
      // Access to pdf
      final PdfContentByte cb = writer.getDirectContent();
      
      try 
      {
         cb.saveState();
         cb.setColorFill(headerColor);
         cb.rectangle(0, 802, 595, 35);
         cb.rectangle(0, 0, 595, 35);       // Bar at bottom of page
         cb.fill();
         
         cb.restoreState();
         
         cb.beginText();
         
         cb.setColorFill(titleFont.getColor());
         cb.setFontAndSize(titleFont.getCalculatedBaseFont(false), titleFont.getSize() );
         
         // The title baseline is at y 810 (798 + 12), inside the top bar.
         cb.showTextAligned(Element.ALIGN_LEFT, tempProduct.getDescription(), 30, 798 + 12, 0);
         cb.endText();
         
         // Add static content for top and bottom
         cb.addImage(footerLogo);
         cb.addImage(pdfLogo);
         
         // Left panel
         final ColumnText left = new ColumnText(cb);
         
         final PdfPTable descriptionTable = new PdfPTable(2);
         // A width of 105% makes the table slightly wider than the left column.
         descriptionTable.setWidthPercentage(105);
         descriptionTable.setSpacingAfter(55f);
         descriptionTable.setSpacingBefore(15f);
         
         // Fetch the image from the Android filesystem
         final Image imgIcon = Image.getInstance(context.getFilesDir() + "/" + AppConstants.categoriesDirName + "/" + ViewUtils.sanitizeFileName(categoryDescrArray.get(0).getImageUri()));
         // The icon fits a 30 × 30 box. PdfPCell(imgIcon, false) keeps it at that size instead of
         // stretching it to the cell.
         imgIcon.scaleToFit(30, 30);
         
         final PdfPCell productNameCell = new PdfPCell(new Paragraph(tempProduct.getDescription(), headingFont));
         productNameCell.setHorizontalAlignment(Element.ALIGN_CENTER);
         
         final PdfPCell iconImageCell = new PdfPCell(imgIcon, false);
         iconImageCell.setHorizontalAlignment(Element.ALIGN_LEFT);
         
         productNameCell.setBorder(Rectangle.NO_BORDER);
         iconImageCell.setBorder(Rectangle.NO_BORDER);
         
         descriptionTable.addCell(productNameCell);
           
         descriptionTable.addCell(iconImageCell);
         
         left.addElement(descriptionTable);
            
         left.addElement(new Paragraph(context.getString(R.string.pdfParagrafo_desc), subheadFont));
         left.addElement(new Paragraph(tempProduct.getDetails(), bodyFont));
         
         left.addElement(Chunk.NEWLINE);
         
         left.addElement(new Paragraph(context.getString(R.string.pdfParagrafo_vantaggi), subheadFont));
         left.addElement(new Paragraph(tempProduct.getBenefits(), bodyFont));
         
         left.setAlignment(Element.ALIGN_LEFT);
         left.setExtraParagraphSpace(6f);
         // The column rectangle comes from pageBounds[0], and setYLine at its top edge makes
         // writing start at y 770. The elements added earlier are placed only when go() runs, so
         // adding them before setting the bounds is fine.
         left.setSimpleColumn(pageBounds[0][0], pageBounds[0][1], pageBounds[0][2], pageBounds[0][3]);
         left.setYLine (pageBounds[0][3]);
         
         left.addElement(Chunk.NEWLINE);
         
         // The sections follow the benefits in the same column.
         addProductSections(left, context, 0, numberOfSections);
         
         // go() runs once, so anything that does not fit inside the left rectangle is not drawn on
         // this page.
         left.go();
         
         // Right panel
         final ColumnText right = new ColumnText(cb);

         // Six blank lines push the product image down in the right column.
         right.addElement(Chunk.NEWLINE);
         right.addElement(Chunk.NEWLINE);
         right.addElement(Chunk.NEWLINE);
         right.addElement(Chunk.NEWLINE);
         right.addElement(Chunk.NEWLINE);
         right.addElement(Chunk.NEWLINE);
         
         final Image img = Image.getInstance(context.getFilesDir() + "/" + AppConstants.productsDirName + "/" + ViewUtils.sanitizeFileName(productImages.get(0).getImageUri()));
         // scaleToFit keeps the aspect ratio within a 150 × 200 box.
         img.scaleToFit(150, 200);
         img.setAlignment(Element.ALIGN_CENTER);
         img.setSpacingAfter(5f);
         
         right.addElement(img);

         right.addElement(new Paragraph(context.getString(R.string.pdfParagrafo_posainOpera), subheadFont));
         right.addElement(new Paragraph(tempProduct.getInstallation(), bodyFont));
         
         right.setAlignment(Element.ALIGN_LEFT);
         right.setExtraParagraphSpace(6f);
         // The right column rectangle comes from pageBounds[1], starting at y 770.
         right.setSimpleColumn(pageBounds[1][0], pageBounds[1][1], pageBounds[1][2], pageBounds[1][3]);
         right.setYLine (pageBounds[1][3]);
         
         right.go();
      }
      catch(Exception e) 
      {
         // A failure here stops the drawing, and the page keeps whatever was already placed on the
         // direct content.
         e.printStackTrace();
      } 
   }
   
   /**
    * Draws the same bars, title and logos as writeProductPage. The left column holds only product
    * sections, starting at index 2, with no name, icon, description or image. tempProduct is
    * reassigned, but only its description is used. The right column receives six blank lines and
    * nothing else, so its go() places no visible content.
    */
   public final void writeProductSummary(final Context context, final PdfWriter writer, final int productId, final int numberOfSections)
   {        
      // Get product reference
      tempProduct = t_ProductDao.queryBuilder().where(T_ProductDao.Properties.IdProduct.eq(productId)).build().list().get(0);   // Single record, single column
      
      // Access to pdf
      final PdfContentByte cb = writer.getDirectContent();
      
      try 
      {
         cb.saveState();
         cb.setColorFill(headerColor);
         cb.rectangle(0, 802, 595, 35);
         cb.rectangle(0, 0, 595, 35);       // Bar at bottom of page
         cb.fill();
         
         cb.restoreState();
         
         cb.beginText();
         
         cb.setColorFill(titleFont.getColor());
         cb.setFontAndSize(titleFont.getCalculatedBaseFont(false), titleFont.getSize() );
         
         cb.showTextAligned(Element.ALIGN_LEFT, tempProduct.getDescription(), 30, 798 + 12, 0);
         cb.endText();
         
         // Add static content for top and bottom
         cb.addImage(footerLogo);
         cb.addImage(pdfLogo);
         
         // Left panel
         final ColumnText left = new ColumnText(cb);

         left.setAlignment(Element.ALIGN_LEFT);
         left.setExtraParagraphSpace(6f);
         left.setSimpleColumn(pageBounds[0][0], pageBounds[0][1], pageBounds[0][2], pageBounds[0][3]);
         left.setYLine (pageBounds[0][3]);
         
         left.addElement(Chunk.NEWLINE);
         
         // With numberOfSections 5, this adds sections 2, 3 and 4; a value of 2 or less adds no
         // sections.
         addProductSections(left, context, 2, numberOfSections);
         
         // go() runs once, so sections that overflow the left rectangle are not drawn on this
         // page.
         left.go();
         
         // Right panel
         final ColumnText right = new ColumnText(cb);

         right.addElement(Chunk.NEWLINE);
         right.addElement(Chunk.NEWLINE);
         right.addElement(Chunk.NEWLINE);
         right.addElement(Chunk.NEWLINE);
         right.addElement(Chunk.NEWLINE);         
         right.addElement(Chunk.NEWLINE);
         
         right.go();
      }
      catch(Exception e) 
      {
         // Errors are printed and the page keeps what was drawn before the failure.
         e.printStackTrace();
      } 
   }
}
