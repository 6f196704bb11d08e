package minovik.gui;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * Ein Bereich ist ein Rechteck, das eine Zeichenfläche in Zeilen und Spalten
 * einteilt und eine Zelle dieses Rasters beschreibt. Die vordefinierten
 * Bereiche sind über ihren Namen erreichbar.
 */
public class Bereich extends Rectangle
{
  /**
   * Vordefinierte Bereiche: die Ecken eines 2x2-Rasters, die Felder
   * eines 3x3-Rasters und die gesamte Fläche.
   */
  public static final Bereich[ ] BEREICH =
  {
    new Bereich("EOL",  0, 0, 2, 2),
    new Bereich("EOR",  0, 1, 2, 2),
    new Bereich("EUL",  1, 0, 2, 2),
    new Bereich("EUR",  1, 1, 2, 2),
    new Bereich("KOL",  0, 0, 3, 3),
    new Bereich("KOM",  0, 1, 3, 3),
    new Bereich("KOR",  0, 2, 3, 3),
    new Bereich("KML",  1, 0, 3, 3),
    new Bereich("KMM",  1, 1, 3, 3),
    new Bereich("KMR",  1, 2, 3, 3),
    new Bereich("KUL",  2, 0, 3, 3),
    new Bereich("KUM",  2, 1, 3, 3),
    new Bereich("KUR",  2, 2, 3, 3),
    new Bereich("GESAMT",      0, 0, 1, 1)
  };

  /**
   * Der Index des Gesamtbereiches, des letzten Eintrags in obiger Liste.
   */
  public static final int GESAMT = BEREICH.length - 1;

  /**
   * Fehlermeldung.
   */
  private final static String FEHLER = "Bereich: Parameter außerhalb des zulässigen Wertebereiches.";

  // Attribute
  private static final String LEER = "";
  /**
   * -1 marks an unset field. istGueltig rejects it for all four grid values.
   */
  private static final int INVALID = -1;
  public String Name = LEER;        // Name des Bereiches
  public int IstZeile   = INVALID;  // Default-Wert um Fehler zu erkennen
  public int IstSpalte  = INVALID;
  public int AnzZeilen  = INVALID;  // 0 nicht erlaubt
  public int AnzSpalten = INVALID;  // 0 nicht erlaubt

 // Operationen
  /**
   * Erzeugt eine Kopie der Bereichsangaben eines gegebenen 'Bereich'.
   *
   * @param bereich Der zu kopierende Bereich.
   */
  public Bereich(Bereich bereich)
  throws IllegalArgumentException
  {
    if (bereich == null)
      throw new IllegalArgumentException(FEHLER);
     // Copies only the grid fields. The pixel rectangle inherited from Rectangle stays 0 until
     // aktualisieren is called.
     Name      = bereich.Name;
     IstZeile   = bereich.IstZeile;
     IstSpalte  = bereich.IstSpalte;
     AnzZeilen  = bereich.AnzZeilen;
     AnzSpalten = bereich.AnzSpalten;
  }	
  
  /**
   * Nutzt hier die obigen, vordefinierten Positionsnamen.
   *
   * @param name Gegebener Name für einen vordefinierten Bereich
   */
  public Bereich(String name)
  throws IllegalArgumentException
  { if (name == null) throw new IllegalArgumentException(FEHLER);
    Bereich bereichTmp = null;
    // The found table entry is shared, so its values are copied into this object rather than
    // referenced. The pixel rectangle stays 0 until aktualisieren.
    if ((bereichTmp = istGueltig(name)) != null)
    {
      Name      = bereichTmp.Name;
      IstZeile   = bereichTmp.IstZeile;
      IstSpalte  = bereichTmp.IstSpalte;
      AnzZeilen  = bereichTmp.AnzZeilen;
      AnzSpalten = bereichTmp.AnzSpalten;
    }
    else throw new IllegalArgumentException(FEHLER);
  }

  
  /**
   * Erzeugt einen Bereich aus Zeile und Spalte in einem Raster mit
   * der gegebenen Anzahl von Zeilen und Spalten.
   *
   * @param name Ein Name für diesen Bereich
   * @param istZeile Zeile des Bereichs im Raster
   * @param istSpalte Spalte des Bereichs im Raster
   * @param zeilen Anzahl der Zeilen des Rasters
   * @param spalten Anzahl der Spalten des Rasters
   */
  public Bereich(String name,
                 int istZeile,
                 int istSpalte,
                 int zeilen,
                 int spalten)
  throws IllegalArgumentException
  {
    // Fields are assigned before the check because istGueltig() reads them. For example, row 2 in
    // a grid of 2 rows fails, since rows run from 0 to 1.
    Name      = name;
    IstZeile   = istZeile;
    IstSpalte  = istSpalte;
    AnzZeilen  = zeilen;
    AnzSpalten = spalten;
    if (name == null || !istGueltig())
       throw new IllegalArgumentException(FEHLER);
  }

  
  /**
   * Positionsgleicher Vergleich, d.h. der Bereichsname ist nicht
   * in die Bewertung mit eingeschlossen.
   *
   * @param o Andere Position
   * @return 'true' bei Positionsgleichheit
   */
  @Override
  public boolean equals(Object o)
  { boolean gleich = false;
    if (o != null)
       try
       {
         // Requires the exact same class, then compares only row, column and grid size. The name
         // and the pixel rectangle do not count.
         if (o.getClass().getName().equals(this.getClass().getName()))
         {
            Bereich bereich = (Bereich)o;
            gleich = bereich.IstZeile   == IstZeile &&
                        bereich.IstSpalte  == IstSpalte &&
                        bereich.AnzZeilen  == AnzZeilen &&    // 0 nicht erlaubt
                        bereich.AnzSpalten == AnzSpalten;     // 0 nicht erlaubt
         }
       }
       catch (ClassCastException ccEx) { }
    return gleich;
  }

  
  /**
   * Überprüft ob die gegebene Zeichenfolge mit dem Namen eines
   * vordefinierten Bereichs übereinstimmt.
   * Der gefundene Bereich wird zurückgegeben oder eine 'null' falls der Name
   * in der Liste nicht vorhanden ist.
   *
   * @param name Gegebener Name für einen vordefinierten Bereich
   * @return Gefundener Bereich, ansonsten im Fehlerfall null
   */
  private Bereich istGueltig(String  name)
  { Bereich bereich = null;
    // There is no early exit. Because the names in BEREICH are unique, at most one entry matches.
    if (name != null)
      for (int i = 0; i < BEREICH.length; i++)
        if (name.equals(BEREICH[i].Name))
          bereich = BEREICH[i];
  	
  	return bereich;
  }

  
  /**
   * Überprüft ob Zeile, Spalte und Rastergröße des Bereichs gültig sind.
   *
   * Der Bereichsname wird **nicht** geprüft.
   *
   * @return 'false' bei einem einzigen Fehler, oder true, wenn alles gut ist.
   */
  public boolean istGueltig()
  { return AnzZeilen  > 0 &&
           IstZeile  >= 0 && IstZeile < AnzZeilen &&
           AnzSpalten > 0 &&
           IstSpalte >= 0 && IstSpalte < AnzSpalten;
  }


  /**
   * Berechnet Position und Größe des Bereichs aus der gegebenen Dimension.
   *
   * @param dimension Angabe der Größe einer Zeichenfläche.
   */
  public void aktualisieren(Dimension dimension)
  { if (dimension != null)
    { x = IstSpalte * dimension.width  / AnzSpalten;
      // Each position multiplies before dividing. With height 11, 3 rows and row 2: y = 22/3 = 7
      // and height = 11/3 = 3. The cell ends at 10, leaving the last pixel row outside every cell.
      y = IstZeile  * dimension.height / AnzZeilen;
      height = dimension.height / AnzZeilen;
      width  = dimension.width / AnzSpalten;
    }	
  }

  
  /**
   * Liefert eine Liste (Array) der Namen der vordefinierten Bereiche.
   *
   * @return Liste der Bereichsnamen
   */
  public static String[ ] holenGueltigeNamen()
  { String[ ] namen = new String[ BEREICH.length ];
    // A new array is built on each call, in table order with GESAMT last. Changing it leaves
    // BEREICH untouched.
    for (int i = 0; i < BEREICH.length; i++)
      namen[i] = BEREICH[i].Name;
  	return namen;
  }

} // Ende von Class 'Bereich'
// ---------------------------------------------------------------------------------------- \\
