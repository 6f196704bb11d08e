package minovik.gui;

import java.awt.Frame;
import java.awt.List;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * Ein Dialog mit einer Liste. Eine einzelne Zeile der Liste kann
 * durch Anklicken markiert und danach mittels der 'holenAuswahl()'-
 * bzw. 'holenIndex()'-Methode abgefragt werden. Ein Doppelklick
 * schließt den Dialog.
 */
public class AuswahlDialog extends SchaltflaechenDialog
                           implements MouseListener
{
  // Attribute
  private List mListe = null;  // Liste mit Eintraegen

  /**
   * A click count of 2 or more closes the dialog, so a triple click closes it as well.
   */
  private static final int DOPPEL_KLICK = 2;

  // Operationen


  /**
   * Erzeugt den Dialog mit einer Liste der gegebenen Einträge.
   *
   * @param eigner Ursprünglicher Rahmen
   * @param titel Gegebener Titel
   * @param anzeige Anzuzeigende Ausgabe-Daten
   */
  public AuswahlDialog(Frame eigner,
                       String titel,
                       String[  ] anzeige)
  { super(eigner, titel);              // Den Besitzerwert übergeben
    if (anzeige != null)               // Falls eine Anzeige definiert wurde...
    { mListe = new List();             // ...erstellt die Liste...
      mListe.addActionListener(this);
      mListe.addKeyListener(this);
      mListe.addMouseListener(this);
      // null entries are skipped, so list positions can differ from array positions. For {"a",
      // null, "b"}, choosing "b" gives holenIndex 1.
      for (int i = 0; i < anzeige.length; i++)  // ...holt die Anzeige-Daten...
        if (anzeige[i] != null)
          mListe.add(anzeige[i]);     // ...und ordnet sie an
      // Preselecting the first line means closing without a click still yields line 0 rather than
      // -1. An empty list stays without a selection.
      if (mListe.getItemCount() > 0)
        mListe.select(0);             // ...vor allem, damit einer markiert ist
      mFunktionsFeld.add(mListe);     // Liste hinzu
    }
  }


  /**
   * Liefert die aktuelle Auswahl.
   *
   * @return Zeichenkette mit der angeklickten Zeile oder null, wenn keine ausgewählt ist.
   */
  public String holenAuswahl()
  {
    return mListe == null ? null : mListe.getSelectedItem();  // ohne Anzeige keine Liste
  }

  /**
   * Liefert den Index der aktuellen Auswahl.
   *
   * @return Ganze Zahl (int) mit der angeklickten Zeile, die Liste startet mit 0.
   */
  public int holenIndex()
  {
    return mListe == null ? -1 : mListe.getSelectedIndex() ;
  }


  /**
   * Escape hebt die Auswahl in der Liste auf.
   *
   * @param ev Ereignis des drückens einer Taste.
   */
  @Override
  public void keyReleased(KeyEvent ev)
  { if (ev.getKeyCode() == KeyEvent.VK_ESCAPE && mListe != null)
      mListe.deselect(mListe.getSelectedIndex());
  	// After Escape no line is selected, so holenAuswahl returns null and holenIndex returns -1.
  	super.keyReleased(ev);
  }


  /**
   * Ein Doppelklick schließt den Dialog.
   *
   * @param ev Ereignis des Mausklickens.
   */
  public void mouseClicked(MouseEvent ev)
  { if (ev.getClickCount() >= DOPPEL_KLICK)
      this.setVisible(false);
  }

  /**
   * Empty bodies are required by MouseListener. Only clicks are handled.
   */
  public void mousePressed(MouseEvent ev) { }
  public void mouseReleased(MouseEvent ev) { }
  public void mouseEntered(MouseEvent ev) { }
  public void mouseExited(MouseEvent ev) { }

} // Ende von Class AuswahlDialog
// ---------------------------------------------------------------------------------------- \\
