package minovik.gui;

import java.awt.Color;

/**
 * Der AnwendungRahmen ist eine spezielle Art eines Rahmens, welcher
 * um eine Vielzahl komfortabler Steuerungsmethoden erweitert wurde.
 * Damit wird die Ausgabe von Text und Grafiken, Menüs und Dialogen
 * und andere Steuerungsarbeiten realisiert.
 */
public class AnwendungRahmen extends Rahmen
{

    private static final String LEER = "";

    // Attribute
    private int mWarteZeit    = 500;
    /**
     * Guards starten and beenden so each body runs once per cycle. beenden resets it, so the frame
     * can be started again after it was ended.
     */
    private boolean mIstInit  = false;
    /**
     * Both menu fields are set together in zeigenMenu and cleared together. holenMenuauswahl and
     * loeschenMenu act only when both are non-null.
     */
    private Synchronisierer mMenuSynch = null;
    private Menuauswaehler mMenuAusw   = null;

    // Operationen

    /**
     * Startet den AnwendungRahmen.
     */
    @Override
    public void starten()
    { if (!mIstInit)
      {
        // Runs only on the first call, or on the first call after beenden. Repeated calls do
        // nothing.
        super.starten();
        mIstInit = true;
      }
    }

    /**
     * Beendet den AnwendungRahmen.
     */
    public void beenden()
    { if (mIstInit)
      {
        // The window is hidden first, then dispose releases its native resources. mIstInit is
        // cleared last, so a later starten runs super.starten again.
        setVisible(false);
        dispose();
        mIstInit = false;
      }
    }

    // Externer Eingriff


    /**
     * Zeigt einen Text an der angegebenen Position an.
     *
     * @param xBildpunkt Bildpunkt-Richtung, X-Position des neuen Textes.
     * @param yBildpunkt Bildpunkt-Richtung, Y-Position des neuen Textes.
     * @param text Der Text der anzuzeigen ist.
     * @return true bei Erfolg.
     */
    public boolean zeigenText(int xBildpunkt,
                              int yBildpunkt,
                              String text)
    {
      boolean erfolg = false;
      // If mLeinwand.existieren finds an equal entry, that entry is reused and nothing is added.
      // Otherwise the new Text is stored. A ClassCastException occurs when the found drawing is
      // not a Grafik. It ends in false, as does an IllegalArgumentException.
      try
      { zeigenGrafik((Grafik) holenVerbund(new BZVerbund(new Text(xBildpunkt, yBildpunkt, text), null)).Zeichnung, true);
        erfolg = true;
      }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return erfolg;
    }

    /**
     * Löscht Text aus dem AnwendungRahmen. Es muss wieder die
     * gleiche Eingabe wie bei der ursprünglichen Erzeugung
     * vorliegen damit wieder gelöscht werden kann.
     *
     * @param xBildpunkt Bildpunkt-Richtung, X-Position des entfernten Textes.
     * @param yBildpunkt Bildpunkt-Richtung, Y-Position des entfernten Textes.
     * @param text Der Text der gelöscht werden soll.
     * @return Die gefundene eindeutige Zeichnung (null im Fehlerfall).
     */
    public Zeichnung loeschenText(int xBildpunkt,
                                  int yBildpunkt,
                                  String text)
    { Zeichnung zeichnung = null;
      BZVerbund verbund   = null;
      // The coordinates and text must match the stored Text for it to be found. If nothing equal
      // is stored, loeschenVerbund returns the Text built here. That Text is hidden and returned,
      // so the result is non-null even when nothing was removed. null comes only from a caught
      // exception.
      try
      { verbund = loeschenVerbund(new BZVerbund(new Text(xBildpunkt, yBildpunkt, text), null));
        zeigenGrafik((Grafik) verbund.Zeichnung, false);
        zeichnung = verbund.Zeichnung;
      }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return zeichnung;
    }

    /**
     * Zeigt einen MassenText im angegebenen Bereich an.
     *
     * @param text Der Text der anzuzeigen ist.
     * @param bereichname Bezeichnung eines der vorgegebenen Bereiche die existieren.
     * @return true bei Erfolg.
     */
    public boolean zeigenMassenText(String text,
                                    String bereichname)
    {
      boolean erfolg = false;
      // new Bereich throws IllegalArgumentException for a name that is not in Bereich.BEREICH.
      // This call then returns false.
      try
      { BZVerbund verbund = holenVerbund(new BZVerbund(
                                         new MassenText(mLeinwand, text),
                                         new Bereich(bereichname)
                                        ));
        ((MassenText) verbund.Zeichnung).setzenText(text);
        // The found drawing may be one stored earlier rather than the one built here. Its text is
        // therefore set explicitly before it is shown.
        zeigenGrafik((Grafik) verbund.Zeichnung, true);
        erfolg = true;
      }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return erfolg;
    }

    /**
     * Löscht einen Text aus dem AnwendungRahmen. Es muss wieder die
     * gleiche Eingabe wie bei der ursprünglichen Erzeugung
     * vorliegen damit wieder gelöscht werden kann.
     *
     * @param bereichname Bezeichnung des für den MassenText vorgegebenen Bereich.
     * @return Die gefundene eindeutige Zeichnung (null im Fehlerfall).
     */
    public Zeichnung loeschenMassenText(String bereichname)
    { Zeichnung zeichnung = null;
      BZVerbund verbund   = null;
      // The search key holds only a MassenText without text and the Bereich, so no text is needed
      // to remove it.
      try
      { verbund = loeschenVerbund(new BZVerbund(
                                  new MassenText(mLeinwand),
                                  new Bereich(bereichname)
                                 ));
        zeigenGrafik((Grafik) verbund.Zeichnung, false);
        zeichnung = verbund.Zeichnung;
      }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return zeichnung;
    }

    /**
     * Zeigt einen SprungText im angegebenen Bereich an.
     *
     * @param text Der Text der anzuzeigen ist.
     * @param bereichname Bezeichnung eines der vorgegebenen Bereiche die existieren.
     * @return true bei Erfolg.
     */
    public boolean zeigenSprungText(String text,
                                    String bereichname)
    {
      boolean erfolg = false;
      // Unlike zeigenMassenText, no text is set on a found drawing. An equal SprungText that is
      // already stored is shown unchanged.
      try
      { zeigenGrafik((Grafik) holenVerbund(new BZVerbund(
                                            new SprungText(mLeinwand, text),
                                            new Bereich(bereichname)
                                           )).Zeichnung, true);
        erfolg = true;
      }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return erfolg;
    }

    /**
     * Löscht einen SprungText aus dem AnwendungRahmen. Es muss wieder die
     * gleiche Eingabe wie bei der ursprünglichen Erzeugung
     * vorliegen damit wieder gelöscht werden kann.
     *
     * @param text Der Text der zu suchen ist.
     * @param bereichname Bezeichnung eines der vorgegebenen Bereiche die existieren.
     * @return Die gefundene eindeutige Zeichnung (null im Fehlerfall).
     */
    public Zeichnung loeschenSprungText(String text,
                                        String bereichname)
    { Zeichnung zeichnung = null;
      BZVerbund verbund   = null;
      // The search key needs the text as well as the Bereich, just as it was passed to
      // zeigenSprungText.
      try
      { verbund = loeschenVerbund(new BZVerbund(
                                  new SprungText(mLeinwand, text),
                                  new Bereich(bereichname)
                                 ));
        zeigenGrafik((Grafik) verbund.Zeichnung, false);
        zeichnung = verbund.Zeichnung;
      }
      catch(IllegalArgumentException wAEx) { }
      catch(ClassCastException wCCEx) { }
      return zeichnung;
    }


    /**
     * Aktualisiert den Eimer mit den gegebenen Parametern und zeigt ihn an.
     */
    private boolean zeigenEimer(Eimer eimer,
                                boolean sichtbar,
                                boolean gefuellt,
                                int animationszeit)
    { boolean erfolg = false;
      // Eimer is null only when the stored Zeichnung is null. In that case the result is false and
      // the canvas is not refreshed.
      if (eimer != null)
      { eimer.setzenGefuellt(gefuellt);
        eimer.setzenAnimZeit(animationszeit);
        // Fill state and animation time are set before zeigenGrafik refreshes, so that refresh
        // already uses them. A time of 0 shows the Eimer without animation.
        zeigenGrafik(eimer, sichtbar);
        erfolg = true;
      }
      return erfolg;
    }

    /**
     * Zeigt einen leeren Zeichen-Eimer an.
     *
     * @param bereichname Bezeichnung eines der vorgegebenen Bereiche die existieren.
     *
     * @return true Bei Erfolg.
     */
    public boolean zeigenZeichenEimerLeer(String bereichname)
    { boolean erfolg = false;
      // Shows the Eimer not filled and with animation time 0. An Eimer already stored in the
      // Bereich is reused.
      try
      { erfolg = zeigenEimer((Eimer) holenVerbund(new BZVerbund(
                                        new ZeichenEimer(), new Bereich(bereichname))).Zeichnung,
                                        true, false, 0);
      }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return erfolg;
    }

    /**
     * Zeigt einen mit einem Zeichen gefüllten Zeichen-Eimer an.
     *
     * @param fuellung Zeichenfüllung.
     * @param bereichname Bezeichnung eines der vorgegebenen Bereiche die existieren.
     *
     * @return true Bei Erfolg.
     */
    public boolean zeigenZeichenEimerVoll(char fuellung,
                                          String bereichname)
    { boolean erfolg = false;
      try
      { BZVerbund verbund = holenVerbund(new BZVerbund(
                                                  new ZeichenEimer(fuellung),
                                                  new Bereich(bereichname)
                                        ));
        ((ZeichenEimer) verbund.Zeichnung).setzenFuellung(fuellung);
        // setzenFuellung on the line above covers the case where a previously stored Eimer with an
        // older character was found.
        erfolg = zeigenEimer((Eimer) verbund.Zeichnung, true, true, 0);
      }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return erfolg;
    }

    /**
     * Zeigt an, daß der Zeichen-Eimer animiert mit dem gegebenen Zeichen
     * gefüllt wird. Ein bereits vorhandener Eimer im Bereich wird dabei
     * wiederverwendet und zuletzt gezeichnet.
     *
     * @return true bei Erfolg, false bei Eingabefehler.
     */
    public boolean fuellenZeichenEimer(
                                    char fuellung,         // Die Zeichenfüllung des Eimers
                                    String bereichname,    // Bezeichnung des zu verwendenden Bereichs
                                    int animationszeit)
    { boolean erfolg = false;
      try
      { BZVerbund verbund = holenVerbund(new BZVerbund(
                                                new ZeichenEimer(fuellung),
                                                new Bereich(bereichname)
                                       ));
        // Moves the entry so it is drawn last, after all other drawings, before the fill is
        // changed and animated.
        mLeinwand.zeichnenZuletzt(verbund);
        ((ZeichenEimer) verbund.Zeichnung).setzenFuellung(fuellung);
        erfolg = zeigenEimer((Eimer) verbund.Zeichnung, true, true, animationszeit);
      }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return erfolg;
    }

    /**
     * Zeigt an, daß der Zeichen-Eimer animiert geleert wird.
     * Ein bereits vorhandener Eimer im Bereich wird dabei
     * wiederverwendet und zuletzt gezeichnet.
     *
     * @return true bei Erfolg, false bei Eingabefehler.
     */
    public boolean entleerenZeichenEimer(
                                    String bereichname,    // Bezeichnung des zu verwendenden Bereichs
                                    int animationszeit)
    { boolean erfolg = false;
      try
      { BZVerbund verbund = holenVerbund(new BZVerbund(
                                                new ZeichenEimer(),
                                                new Bereich(bereichname)
                                       ));
        // Same ordering as in fuellenZeichenEimer: drawn last, then emptied with the given
        // animation time.
        mLeinwand.zeichnenZuletzt(verbund);
        erfolg = zeigenEimer((Eimer) verbund.Zeichnung, true, false, animationszeit);
      }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return erfolg;
    }

    /**
     * Entfernen des Zeichen-Eimers aus der Zeichnungsliste des Rahmens.
     *
     * @param bereichname Bezeichnung des zu verwendenden Bereichs
     * @return Die gefundene eindeutige Zeichnung (null im Fehlerfall).
     */
    public Zeichnung loeschenZeichenEimer(String bereichname)
    { Zeichnung zeichnung = null;
      BZVerbund verbund   = null;
      try
      { verbund = loeschenVerbund(new BZVerbund(
                                  new ZeichenEimer(),
                                  new Bereich(bereichname)
                                 ));
        // As in loeschenText, a missing Eimer yields the newly built one, hidden, rather than
        // null.
        zeigenGrafik((Grafik) verbund.Zeichnung, false);
        zeichnung = verbund.Zeichnung;
      }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return zeichnung;
    }

    /**
     * Zeigt einen leeren Getränke-Eimer an.
     *
     * @param bereichname Bezeichnung eines der vorgegebenen Bereiche die existieren.
     *
     * @return true Bei Erfolg.
     */
    public boolean zeigenGetraenkeEimerLeer(String bereichname)
    { boolean erfolg = false;
      // Same as zeigenZeichenEimerLeer: not filled, no animation, and a stored Eimer in the
      // Bereich is reused.
      try
      { erfolg = zeigenEimer((Eimer) holenVerbund(new BZVerbund(
                             new GetraenkeEimer(), new Bereich(bereichname))).Zeichnung,
                             true, false, 0);
      }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return erfolg;
    }

    /**
     * Zeigt einen gefüllten Getränke-Eimer an.
     *
     * @param fuellung Getränkefüllung.
     * @param bereichname Bezeichnung eines der vorgegebenen Bereiche die existieren.
     *
     * @return true Bei Erfolg.
     */
    public boolean zeigenGetraenkeEimerVoll(int fuellung,
                                            String bereichname)
    { boolean erfolg = false;
      try
      { BZVerbund verbund = holenVerbund(new BZVerbund(
                                                  new GetraenkeEimer(fuellung),
                                                  new Bereich(bereichname)
                                        ));
        ((GetraenkeEimer) verbund.Zeichnung).setzenFuellung(fuellung);
        // The fill value is set on the found Eimer, since it may be an earlier one with a
        // different value.
        erfolg = zeigenEimer((Eimer) verbund.Zeichnung, true, true, 0);
      }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return erfolg;
    }

    /**
     * Zeigt an, daß der Getränke-Eimer animiert mit dem gegebenen Getränk
     * gefüllt wird. Ein bereits vorhandener Eimer im Bereich wird dabei
     * wiederverwendet und zuletzt gezeichnet.
     *
     * @return true bei Erfolg, false bei Eingabefehler.
     */
    public boolean fuellenGetraenkeEimer(
                                         int fuellung,          // Die Getränkefüllung des Eimers
                                         String bereichname,    // Bezeichnung des zu verwendenden Bereichs
                                         int animationszeit)
    { boolean erfolg = false;
      try
      { BZVerbund verbund = holenVerbund(new BZVerbund(
                                                new GetraenkeEimer(fuellung),
                                                new Bereich(bereichname)  // Vorgegebener Bereich
                                       ));
        // Drawn last before the fill is set and animated, matching fuellenZeichenEimer.
        mLeinwand.zeichnenZuletzt(verbund);
        ((GetraenkeEimer) verbund.Zeichnung).setzenFuellung(fuellung);
        erfolg = zeigenEimer((Eimer) verbund.Zeichnung, true, true, animationszeit);
       }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return erfolg;
    }

    /**
     * Zeigt an, daß der Getränke-Eimer animiert geleert wird.
     * Ein bereits vorhandener Eimer im Bereich wird dabei
     * wiederverwendet und zuletzt gezeichnet.
     *
     * @return true bei Erfolg, false bei Eingabefehler.
     */
    public boolean entleerenGetraenkeEimer(
                                         String bereichname,   // Bezeichnung des zu verwendenden Bereichs
                                         int animationszeit)
    { boolean erfolg = false;
      try
      { BZVerbund verbund = holenVerbund(new BZVerbund(
                                                new GetraenkeEimer(),
                                                new Bereich(bereichname)
                                       ));
        // Drawn last, then emptied with the given animation time.
        mLeinwand.zeichnenZuletzt(verbund);
        erfolg = zeigenEimer((Eimer) verbund.Zeichnung, true, false, animationszeit);
       }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return erfolg;
    }

    /**
     * Entfernen des Getraenke-Eimers aus der Zeichnungsliste des Rahmens.
     *
     * @param bereichname Bezeichnung des zu verwendenden Bereichs
     * @return Die gefundene eindeutige Zeichnung (null im Fehlerfall).
     */
    public Zeichnung loeschenGetraenkeEimer(String bereichname)
    { Zeichnung zeichnung = null;
      BZVerbund verbund   = null;
      try
      { verbund = loeschenVerbund(new BZVerbund(
                                  new GetraenkeEimer(),
                                  new Bereich(bereichname)
                                 ));
        // A missing Eimer yields the newly built one, hidden, rather than null.
        zeigenGrafik((Grafik) verbund.Zeichnung, false);
        zeichnung = verbund.Zeichnung;
      }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return zeichnung;
    }


    /**
     * Zeigt einen durchsichtigen Kreis in Standardfarbe.
     * Diese Methode zeigt also nur den Rand eines Kreises.
     *
     * @param bereichname Bezeichnung eines der vorgegebenen Bereiche die existieren.
     *
     * @return true bei Erfolg, bei Bereichsfehler false.
     */
    public boolean zeigenKreisKontur(String bereichname)
    { boolean erfolg = false;
      // Transparency and colour are set on every call, because a reused Kreis may be a solid one
      // from zeigenKreisMassiv. Transparent with the standard colour leaves only the outline.
      try
      { BZVerbund verbund = holenVerbund(new BZVerbund(
                                       new Kreis(),
                                       new Bereich(bereichname)
                                      ));
        ((Kreis) verbund.Zeichnung).setzenTransparent(true);
        ((Kreis) verbund.Zeichnung).setzenFarbenStandard(Kreis.STANDARD_FARBE);
        zeigenGrafik((Grafik) verbund.Zeichnung, true);
        erfolg = true;
      }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return erfolg;
    }

    /**
     * Zeigt einen massiv gefüllten Kreis in der gegebenen Farbe.
     *
     * @param bereichname Bezeichnung eines der vorgegebenen Bereiche die existieren.
     * @param farbe Eine Farbe als RGB-Wert, wie ihn 'java.awt.Color' erwartet.
     *
     * @return true bei Erfolg, bei Bereichsfehler false.
     */
    public boolean zeigenKreisMassiv(int farbe,
                                     String bereichname)
    { boolean erfolg = false;
      // new Color(int) takes the low 24 bits as RGB and ignores the alpha bits, so the Kreis is
      // always opaque. For example, 0xFF0000 and 0x7FFF0000 both give opaque red.
      try
      { BZVerbund verbund = holenVerbund(new BZVerbund(
                                       new Kreis(),
                                       new Bereich(bereichname)
                                      ));
        ((Kreis) verbund.Zeichnung).setzenTransparent(false);
        ((Kreis) verbund.Zeichnung).setzenFarbenStandard(new Color(farbe));
        zeigenGrafik((Grafik) verbund.Zeichnung, true);
        erfolg = true;
      }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return erfolg;
    }

    /**
     * Entfernt einen vorhandenen Kreis.
     *
     * @param bereichname Bezeichnung eines der vorgegebenen Bereiche die existieren.
     * @return Die gefundene eindeutige Zeichnung (null im Fehlerfall).
     */
    public Zeichnung loeschenKreis(String bereichname)
    { Zeichnung zeichnung = null;
      BZVerbund verbund   = null;
      try
      { verbund = loeschenVerbund(new BZVerbund(
                                  new Kreis(),
                                  new Bereich(bereichname)
                                 ));
        // A missing Kreis yields the newly built one, hidden, rather than null.
        zeigenGrafik((Grafik) verbund.Zeichnung, false);
        zeichnung = verbund.Zeichnung;
      }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return zeichnung;
    }


    /**
     * Fordert den Rahmen auf einen Punkt anzuzeigen.
     *
     * @param xBildpunkt Bildpunkt-Richtung, X-Position des neuen Punktes.
     * @param yBildpunkt Bildpunkt-Richtung, Y-Position des neuen Punktes.
     * @param farbe Anzuzeigende Farbe des Punktes.
     * @return true bei Erfolg.
     */
    public boolean zeigenPunkt(int xBildpunkt,
                               int yBildpunkt,
                               int farbe)
    { boolean erfolg = false;
      try
      { BZVerbund verbund = holenVerbund(new BZVerbund(new Punkt(xBildpunkt, yBildpunkt, farbe), null));
        // Moved to be drawn after all other entries. The colour is then set, because a reused
        // Punkt may carry an earlier colour.
        mLeinwand.zeichnenZuletzt(verbund);
        ((Punkt) verbund.Zeichnung).setzenFarbe(farbe);
        zeigenGrafik((Grafik) verbund.Zeichnung, true);
        erfolg = true;
      }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return erfolg;
    }

    /**
     * Löscht einen Punkt.
     *
     * @param xBildpunkt Bildpunkt-Richtung, X-Position des zu entfernenden Punktes.
     * @param yBildpunkt Bildpunkt-Richtung, Y-Position des zu entfernenden Punktes.
     * @return Die gefundene eindeutige Zeichnung (null im Fehlerfall).
     */
    public Zeichnung loeschenPunkt(int xBildpunkt,
                                   int yBildpunkt)
    { Zeichnung zeichnung = null;
      BZVerbund verbund   = null;
      try
      { verbund = loeschenVerbund(new BZVerbund(new Punkt(xBildpunkt, yBildpunkt), null));
        zeigenGrafik((Grafik) verbund.Zeichnung, false);
        zeichnung = verbund.Zeichnung;
      }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return zeichnung;
    }


    /**
     * Fordert den Rahmen auf ein Rechteck anzuzeigen.
     *
     * @param x1Bildpunkt Obere, linke Bildpunkt-Richtung, X-Position des neuen Rechteckes.
     * @param y1Bildpunkt Obere, linke Bildpunkt-Richtung, Y-Position des neuen Rechteckes.
     * @param x2Bildpunkt Untere, rechte Bildpunkt-Richtung, X-Position des neuen Rechteckes.
     * @param y2Bildpunkt Untere, rechte Bildpunkt-Richtung, Y-Position des neuen Rechteckes.
     * @param farbe Anzuzeigende Farbe des Rechteckes.
     * @return true bei Erfolg.
     */
    public boolean zeigenRechteck(int x1Bildpunkt,
                                  int y1Bildpunkt,
                                  int x2Bildpunkt,
                                  int y2Bildpunkt,
                                  int farbe)
    { boolean erfolg = false;
      try
      { BZVerbund verbund = holenVerbund(new BZVerbund(
                                                  new Rechteck(x1Bildpunkt, y1Bildpunkt,
                                                               x2Bildpunkt, y2Bildpunkt,
                                                               farbe
                                                              ),
                                                  null
                                        ));
        // Drawn last, then recoloured, because a reused Rechteck may carry an earlier colour.
        mLeinwand.zeichnenZuletzt(verbund);
        ((Rechteck) verbund.Zeichnung).setzenFarbe(farbe);
        zeigenGrafik((Grafik) verbund.Zeichnung, true);
        erfolg = true;
      }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return erfolg;
    }

    /**
     * Löscht ein Rechteck.
     *
     * @param x1Bildpunkt Obere, linke Bildpunkt-Richtung, X-Position des zu löschenden Rechteckes.
     * @param y1Bildpunkt Obere, linke Bildpunkt-Richtung, Y-Position des zu löschenden Rechteckes.
     * @param x2Bildpunkt Untere, rechte Bildpunkt-Richtung, X-Position des zu löschenden Rechteckes.
     * @param y2Bildpunkt Untere, rechte Bildpunkt-Richtung, Y-Position des zu löschenden Rechteckes.
     * @return Die gefundene eindeutige Zeichnung (null im Fehlerfall).
     */
    public Zeichnung loeschenRechteck(int x1Bildpunkt,
                                      int y1Bildpunkt,
                                      int x2Bildpunkt,
                                      int y2Bildpunkt)
    { Zeichnung zeichnung = null;
      BZVerbund verbund   = null;
      // The four corners must be the ones passed to zeigenRechteck. The search key carries no
      // colour.
      try
      { verbund = loeschenVerbund(new BZVerbund(
                                  new Rechteck(x1Bildpunkt, y1Bildpunkt,
                                               x2Bildpunkt, y2Bildpunkt),
                                  null
                                 ));
        zeigenGrafik((Grafik) verbund.Zeichnung, false);
        zeichnung = verbund.Zeichnung;
      }
      catch (IllegalArgumentException wAEx) { }
      catch (ClassCastException wCCEx) { }
      return zeichnung;
    }


    /**
     * Fordert den Rahmen auf ein Quadrat anzuzeigen.
     *
     * @param x1Bildpunkt Obere, linke Bildpunkt-Richtung, X-Position des neuen Quadrates.
     * @param y1Bildpunkt Obere, linke Bildpunkt-Richtung, Y-Position des neuen Quadrates.
     * @param seite Die Seitenlänge des Quadrates.
     * @param farbe Anzuzeigende Farbe des Quadrates.
     * @return true bei Erfolg.
     */
    public boolean zeigenQuadrat(int x1Bildpunkt,
                                 int y1Bildpunkt,
                                 int seite,
                                 int farbe)
    { return zeigenRechteck(x1Bildpunkt, y1Bildpunkt, x1Bildpunkt + seite, y1Bildpunkt + seite, farbe);
    }

    /**
     * Löscht ein Quadrat.
     *
     * @param x1Bildpunkt Obere, linke Bildpunkt-Richtung, X-Position des zu löschenden Quadrates.
     * @param y1Bildpunkt Obere, linke Bildpunkt-Richtung, Y-Position des zu löschenden Quadrates.
     * @param seite Die Seitenlänge des Quadrates.
     * @return Die gefundene Grafik als Zeichnung, null im Fehlerfall.
     */
    public Zeichnung loeschenQuadrat(int x1Bildpunkt,
                                     int y1Bildpunkt,
                                     int seite)
    { return loeschenRechteck(x1Bildpunkt, y1Bildpunkt, x1Bildpunkt + seite, y1Bildpunkt + seite);
    }


    /**
     * Fügt ein Benutzermenü in die Menüleiste ein.
     *
     * @param menuTitel Titel des Menüs
     * @param items Die Menüpunkte
     * @param multiselektion Wird an den Menüauswähler weitergegeben.
     *
     * @return true bei Erfolg, bei Problemen false
     */
    public boolean zeigenMenu(String menuTitel,
                              String[ ] items,
                              boolean multiselektion)
    { boolean erfolg = false;
      // Every call replaces any earlier Synchronisierer and Menuauswaehler with a fresh pair, even
      // if a user menu is already present.
      mMenuSynch = new Synchronisierer();
      mMenuAusw  = new Menuauswaehler(mMenuSynch, multiselektion);
      // On failure both fields are reset to null. holenMenuauswahl then returns null and
      // loeschenMenu does nothing.
      if ((erfolg = mMenuLeiste.einfuegenBenutzerMenu(menuTitel, items, mMenuAusw)) == false)
      { mMenuSynch = null;
        mMenuAusw  = null;
      }
      return erfolg;
    }

    /**
     * Liest die aktuelle Menüauswahl über den Synchronisierer aus.
     *
     * @return Eine Zeichenkette mit dem ausgewählten Menüpunkt,
     * oder null, falls kein Menü eingerichtet ist.
     */
    public String holenMenuauswahl()
    { String auswahl = null;
      // Without a set-up menu, null is returned and the Synchronisierer is not asked.
      if (mMenuSynch != null && mMenuAusw != null)
        auswahl = mMenuSynch.holen();
      return auswahl;
    }

    /**
     * Entfernt das Benutzermenü aus der Menüleiste.
     *
     * @return true, wenn das Menü entfernt wurde, sonst false.
     */
    public boolean loeschenMenu()
    { boolean entfernt = false;
      if (mMenuSynch != null && mMenuAusw != null) // Entfernen nur, wenn ein Benutzermenü eingerichtet ist
        if (entfernt = mMenuLeiste.entfernenBenutzerMenu())
        { mMenuSynch = null;
          mMenuAusw  = null;
        }
      // If entfernenBenutzerMenu fails, both fields stay set. The menu can then still be read, and
      // removal can be tried again.
      return entfernt;
    }


    /**
     * Zeigt ein Meldungsfenster an mit einem übergebenen Titel (Titelleiste)
     * und dem anzuzeigenden Text.
     *
     * @param title Titel des Dialogfensters
     * @param textMeldung Inhalt der Meldung.
     */
    public void zeigenMeldungsfenster(String title, String textMeldung)
    { AusgabeDialog dialog = new AusgabeDialog(this, title);
      // Lines are added before setVisible. Here a single line holds the whole message.
      dialog.erzeugenTextzeile(textMeldung);
      dialog.setVisible(true);
    }

    /**
     * Zeigt ein Auswahlfenster an, mit der Möglichkeit eine Auswahl zu treffen (eine Zeile durch
     * Anklicken markieren).
     *
     * @param title Titel des Auswahlfensters
     * @param textmeldungen Liste mit Inhalten der Auswahlmeldungen.
     *
     * @return Zeichenkette mit der angeklickten Zeile.
     */
    public String zeigenAuswahlfenster(String title, String[ ] textmeldungen)
    { AuswahlDialog dialog = new AuswahlDialog(this, title, textmeldungen);
      dialog.setVisible(true);
      // The choice is read after setVisible returns. A double click only hides the dialog, so its
      // list can still be read.
      return dialog.holenAuswahl();
    }

    /**
     * Zeigt ein Auswahlfenster an. Im Unterschied zu 'zeigenAuswahlfenster' wird hier der
     * Index der ausgewählten Zeile zurückgegeben und nicht die Zeichenkette.
     *
     * @param title Titel des Auswahlfensters
     * @param textmeldungen Liste mit Inhalten der Auswahlmeldungen
     *
     * @return Ganze Zahl (int) mit der angeklickten Zeile, der Index startet bei Null.
     */
    public int zeigenIndexAuswahlfenster(String title, String[ ] textmeldungen)
    { AuswahlDialog dialog = new AuswahlDialog(this, title, textmeldungen);
      dialog.setVisible(true);
      // Returns -1 when nothing is selected, which is how java.awt.List reports no selection, for
      // example after Escape.
      return dialog.holenIndex();
    }

    /**
     * Zeigt ein Eingabefenster an, mit der Möglichkeit eine einzelne Zeile einzugeben.
     *
     * @param title Titel des Eingabefensters
     *
     * @return Zeichenkette mit der Eingabe.
     */
    public String zeigenEingabefenster(String title)
    { EingabeDialog dialog = new EingabeDialog(this, title, LEER);
      dialog.setVisible(true);
      return dialog.holenText();
    }

    /**
     * Hält das Programm für die gegebene Zeit in Millisekunden an.
     */
    public void schlafen(int millis)
    { try
      { Thread.sleep(millis);
      }
      catch (InterruptedException intEx) { }
    }


    /**
     * @return int Die aktuelle Farbe des Vordergrundes.
     */
    public int holenVorderGrundFarbe()
    { return mLeinwand.getForeground().getRGB();
    }

    /**
     * @return int Die aktuelle Farbe des Hintergrundes.
     */
    public int holenHinterGrundFarbe()
    { return mLeinwand.getBackground().getRGB();
    }

    /**
     * @return Ein String-Array mit den gültigen Bereichsnamen.
     */
    public String[ ] holenGueltigeBereichsNamen()
    { return Bereich.holenGueltigeNamen();
    }

    /**
     * Setzt die Wartezeit, die beim Auffrischen der Leinwand verwendet wird.
     * Negative Werte werden als 0 genommen.
     *
     * @param millis Wartezeit in Millisekunden.
     */
    public void setzenWartezeit(int millis)
    { mWarteZeit = millis < 0 ? 0 : millis;
    }


    /**
     * Setzt die Sichtbarkeit der Grafik und frischt die Leinwand auf.
     *
     * @param grafik Eine Zeichnung die der Rahmen schon kennt.
     * @param sichtbar true macht die Grafik sichtbar, andernfalls wird sie unsichtbar.
     */
    private void zeigenGrafik(Grafik grafik,
                              boolean sichtbar)
    { grafik.setzenSichtbar(sichtbar);
      // Every show or hide refreshes with the current mWarteZeit. A change made through
      // setzenWartezeit applies to all later zeigen and loeschen calls. Negative values arrive as
      // 0.
      mLeinwand.auffrischen(mWarteZeit);
    }

    /**
     * Sucht (lokal) nach dem gegebenen Verbund. Wenn nicht
     * vorhanden wird dieser hinzugefügt; zurückgegeben wird
     * der vorhandene oder der neu hinzugefügte Verbund.
     */
    private BZVerbund holenVerbund(BZVerbund verbund)
    { BZVerbund eintrag = null;
      // When no equal entry exists, the caller's own object becomes the stored entry. Later
      // searches return that very object.
      if ((eintrag = mLeinwand.existieren(verbund)) == null)
      { mLeinwand.addieren(verbund);
        eintrag = verbund;
      }
      return eintrag;
    }

    /**
     * Sucht (lokal) nach dem gegebenen Verbund. Wenn vorhanden wird dieser
     * aus der Liste gelöscht und zurückgegeben; andernfalls wird der
     * gegebene Verbund zurückgegeben.
     */
    private BZVerbund loeschenVerbund(BZVerbund verbund)
    { BZVerbund eintrag = null;
      // Only a found stored entry is removed. If none is found, the canvas is unchanged and the
      // caller's key object is returned, so the result is never null.
      if ((eintrag = mLeinwand.existieren(verbund)) != null)
      { mLeinwand.loeschen(eintrag);
      }
      else
      { eintrag = verbund;
      }
      return eintrag;
    }

} // Ende von Class AnwendungRahmen
// ---------------------------------------------------------------------------------------- \\
