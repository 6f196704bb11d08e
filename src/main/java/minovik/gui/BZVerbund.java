package minovik.gui;

import java.util.Objects;

  /**
   * Hält Bereich-Zeichnung-Verbünde, was bedeutet, dass eine in ihrem Bereich eingeschränkte Grafik gezeigt wird.
   */
  public class BZVerbund
  {
    // Attribute
    public Bereich  Bereich   = null;
    public Zeichnung Zeichnung = null;

    // Operationen
    /**
     * Ungeprüfter Konstruktor. Prüft den Bereich nicht auf 'null'.
     *
     * @param zeichnung Zeichnung, beliebig
     */
    public BZVerbund(Zeichnung zeichnung,  // Die auszugebene Grafik
                     Bereich bereich)      // Der verwendete Bereich
    { Bereich   = bereich;
      Zeichnung = zeichnung;
    }


    /**
     * Ungeprüfte Gültigkeitsanzeige.
     *
     * @return 'true', wenn eine Zeichnung vorhanden ist, sonst 'false'.
     */
    public boolean istGueltig()
    { return Zeichnung != null;
    }


    /**
     * Vergleicht die Zeichnungen und, falls beide vorhanden, auch die Bereiche.
     * Fehlt ein Bereich, müssen beide Bereiche fehlen.
     *
     * @return 'true' bei Gleichheit, sonst 'false'.
     */
    public boolean equals(Object vergleich)
    { boolean gleich = false;
      // Classes are compared by name, so an instance of a subclass is never equal. Bereiche are
      // compared with Bereich.equals only when both are set, and that comparison ignores the name.
      // Otherwise both must be null. The drawings are compared with the other object's
      // Zeichnung.equals; a missing drawing equals only a missing drawing.
      if (vergleich != null)
        try
        { if (vergleich.getClass().getName().equals(this.getClass().getName()))
            if (((BZVerbund)vergleich).Bereich != null && Bereich != null)
              gleich = ((BZVerbund)vergleich).Bereich.equals(Bereich) &&       // Bereiche gleich belegt
                          Objects.equals(((BZVerbund)vergleich).Zeichnung, Zeichnung);
            else
              gleich = ((BZVerbund)vergleich).Bereich == Bereich &&   // Bereiche beide null
                          Objects.equals(((BZVerbund)vergleich).Zeichnung, Zeichnung); // GrafikVergleich dazu
        }
        catch (ClassCastException ccEx) { }
      return gleich;
    }


    /**
     * Passend zu 'equals': gleiche Verbünde liefern den gleichen Wert.
     *
     * @return Der Hashwert des Klassennamens; Bereich und Zeichnung zählen nicht, da ihre
     *         Hashwerte nicht zu ihrem 'equals' passen.
     */
    public int hashCode()
    { return getClass().getName().hashCode();
    }

  } // Ende von 'BZVerbund'
// ---------------------------------------------------------------------------------------- \\
