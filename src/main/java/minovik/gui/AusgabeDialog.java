package minovik.gui;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;

/**
 * Ein Dialog mit der Möglichkeit mehrere
 * Meldungstexte (Textzeilen) darstellen zu können.
 */
public class AusgabeDialog extends SchaltflaechenDialog {

  private GridBagLayout mGridbag;
  private GridBagConstraints mGBConst;

  public AusgabeDialog(Frame rahmen, String titel)
  { super(rahmen, titel);
    mGridbag     = new GridBagLayout();
    mGBConst     = new GridBagConstraints();
    // Den Layoutmanager in der Panel-Eingabe initialisieren
	mFunktionsFeld.setLayout(mGridbag);
    // Jede Textzeile füllt eine eigene, ganze Zeile aus
    mGBConst.fill = GridBagConstraints.BOTH;
    // REMAINDER ends the grid row after each label, so lines stack top to bottom in call order.
    // weightx 1.0 lets each line take the full width.
    mGBConst.weightx = 1.0;
    mGBConst.gridwidth = GridBagConstraints.REMAINDER;
  }

  public void erzeugenTextzeile(String meldung)
  { Label neueTextZeile = new Label (meldung, Label.CENTER);
    mGridbag.setConstraints(neueTextZeile, mGBConst);
    mFunktionsFeld.add(neueTextZeile);
  }

} // Ende von Class AusgabeDialog
// ---------------------------------------------------------------------------------------- \\
