package minovik.gui;

import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Nimmt die Auswahl eines Eintrags im Benutzermenü entgegen und reicht
 * seine Beschriftung über den Synchronisierer an 'holenMenuauswahl()'
 * weiter.
 */
public class Menuauswaehler implements ActionListener
{
  // Attribute
  private Synchronisierer mSynch = null;
  /**
   * false: an item can be chosen once and is disabled when chosen. true: items stay enabled.
   */
  private boolean mMultiselektion = false;

  // Operationen

  /**
   * @param synch Der Synchronisierer, den 'holenMenuauswahl()' liest.
   * @param multiselektion true, wenn ein Eintrag mehrfach gewählt werden darf.
   */
  public Menuauswaehler(Synchronisierer synch,
                        boolean multiselektion)
  { mSynch          = synch;
    mMultiselektion = multiselektion;
  }


  /**
   * Reicht die Beschriftung des gewählten Eintrags weiter.
   *
   * @param aktion Ereignis der Menüauswahl.
   */
  public void actionPerformed(ActionEvent aktion)
  { final String auswahl = aktion.getActionCommand();
    if (!mMultiselektion && aktion.getSource() instanceof MenuItem)
      ((MenuItem) aktion.getSource()).setEnabled(false);
    // setzen waits while an earlier choice is unfetched. A thread of its own waits there, so
    // AWT's event thread, and with it the window, stays free.
    Thread faden = new Thread(new Runnable()
    { public void run()
      { mSynch.setzen(auswahl);
      }
    });
    faden.setDaemon(true);
    faden.start();
  }

} // Ende von Class Menuauswaehler
// ---------------------------------------------------------------------------------------- \\
