package minovik.gui;

import java.awt.Frame;
import java.awt.TextField;

/**
 * Ein Dialog mit einem einzeiligen Eingabefeld. Enter oder Escape im
 * Feld schließen ihn wie die OK-Schaltfläche; danach liefert
 * 'holenText()' die Eingabe.
 */
public class EingabeDialog extends SchaltflaechenDialog
{
  // Attribute
  private TextField mFeld = null;  // Eingabefeld

  /**
   * Die Breite des Eingabefeldes in Spalten.
   */
  private static final int SPALTEN = 40;

  // Operationen


  /**
   * Erzeugt den Dialog mit einem Eingabefeld, das den gegebenen Text hält.
   *
   * @param eigner Ursprünglicher Rahmen
   * @param titel Gegebener Titel
   * @param text Vorgabe im Eingabefeld
   */
  public EingabeDialog(Frame eigner,
                       String titel,
                       String text)
  { super(eigner, titel);
    mFeld = new TextField(text, SPALTEN);
    // As in AuswahlDialog, the dialog's own keyReleased closes it on Enter and Escape.
    mFeld.addKeyListener(this);
    mFunktionsFeld.add(mFeld);
  }


  /**
   * @return Die Zeichenkette im Eingabefeld.
   */
  public String holenText()
  {
    return mFeld.getText();
  }

} // Ende von Class EingabeDialog
// ---------------------------------------------------------------------------------------- \\
