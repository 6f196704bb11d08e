/*
 * Tests that drive the frame's standard menu, its user menu and its dialogs the way a user would.
 * Menus and items are found by label in the frame's menu bar, and their action events are queued
 * onto AWT's event thread through ausloesen. A modal dialog is opened from a separate thread so
 * that the test thread stays free. That way the test thread can find the dialog with fenster,
 * answer it, and then join the waiting thread to read its result. Each test starts from the fresh,
 * started frame that the base class creates before it.
 */
package minovik.gui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Label;
import java.awt.List;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * The standard menu, the user menu and the dialogs, driven as a user drives them: menu items and
 * buttons through their events in AWT's thread, and the modal dialogs answered from there while
 * the program's thread waits.
 */
public class MenuDialogTest extends Pruefhilfe
{
  /**
   * Searches the menus in bar order by label and returns the first match, or null, so tests can
   * also assert that a menu is absent.
   */
  private Menu menu(String titel)
  { for (int i = 0; i < rahmen.mMenuLeiste.getMenuCount(); i++)
      if (rahmen.mMenuLeiste.getMenu(i).getLabel().equals(titel))
        return rahmen.mMenuLeiste.getMenu(i);
    return null;
  }

  /**
   * The menu must exist, since a null menu fails on getItemCount; a missing item, by contrast,
   * gives null.
   */
  private MenuItem eintrag(String menuTitel, String label)
  { Menu menu = menu(menuTitel);
    for (int i = 0; i < menu.getItemCount(); i++)
      if (menu.getItem(i).getLabel().equals(label))
        return menu.getItem(i);
    return null;
  }

  /**
   * Only queues the event, so the choice may not be handled yet when this returns.
   */
  private void waehlen(MenuItem item)
  { ausloesen(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getActionCommand()));
  }

  /**
   * Fires the dialog's OK action and then polls until the dialog stops showing, for about five
   * seconds at most (100 polls of 50 ms).
   */
  private void ok(SchaltflaechenDialog dialog) throws Exception
  { ausloesen(new ActionEvent(dialog.mSchaltflaeche, ActionEvent.ACTION_PERFORMED, "OK"));
    assertTrue(warten(() -> !dialog.isShowing()));
  }

  /**
   * Every component of mFunktionsFeld must be a Label, or the cast throws.
   */
  private ArrayList<String> zeilen(SchaltflaechenDialog dialog)
  { ArrayList<String> zeilen = new ArrayList<String>();
    for (Component c : dialog.mFunktionsFeld.getComponents())
      zeilen.add(((Label) c).getText());
    return zeilen;
  }

  /** Runs the call in a thread of its own, as a program waits for a modal dialog. */
  private <T> Thread imProgramm(AtomicReference<T> ergebnis, java.util.function.Supplier<T> aufruf)
  { Thread faden = new Thread(() -> ergebnis.set(aufruf.get()));
    faden.start();
    return faden;
  }

  @Test
  public void standardMenu() throws Exception
  { waehlen(eintrag("Hilfe", "Info..."));
    AusgabeDialog info = fenster(AusgabeDialog.class);
    assertEquals("Info...", info.getTitle());
    assertEquals(java.util.Arrays.asList(Rahmen.INFO), zeilen(info));
    ok(info);
    waehlen(eintrag("Hilfe", "Hilfethemen..."));
    AusgabeDialog themen = fenster(AusgabeDialog.class);
    assertEquals(java.util.Arrays.asList(Rahmen.THEMEN), zeilen(themen));
    ok(themen);
    waehlen(eintrag("Datei", "Beenden"));
    // Beenden takes the frame down rather than just hiding it, so a second frame is needed for the
    // close-button case.
    assertTrue(warten(() -> !rahmen.isDisplayable()));
    AnwendungRahmen zweiter = starten();
    ausloesen(new WindowEvent(zweiter, WindowEvent.WINDOW_CLOSING));
    assertTrue(warten(() -> !zweiter.isDisplayable()));
  }

  @Test
  public void benutzerMenuMitMehrfacherAuswahl() throws Exception
  { assertTrue(rahmen.zeigenMenu("Aktion", new String[] { "Weiter", null, "Ende" }, true));
    // The null entry is skipped, so only two items remain.
    assertEquals(2, menu("Aktion").getItemCount());
    waehlen(eintrag("Aktion", "Weiter"));
    assertEquals("Weiter", rahmen.holenMenuauswahl());
    // Two choices before the program fetches one: AWT's thread is not held up meanwhile.
    waehlen(eintrag("Aktion", "Weiter"));
    // The pause lets the first pending choice settle before the next one arrives.
    schlafen(200);
    waehlen(eintrag("Aktion", "Ende"));
    // This flag can only be set once AWT's thread gets to it. It is read before any choice is
    // fetched, so it proves the unfetched choices did not block that thread.
    AtomicBoolean frei = new AtomicBoolean();
    EventQueue.invokeLater(() -> frei.set(true));
    boolean warFrei = warten(frei::get);
    // Pending choices come back in the order they were made.
    assertEquals("Weiter", rahmen.holenMenuauswahl());
    assertEquals("Ende", rahmen.holenMenuauswahl());
    assertTrue(warFrei);
    // With multiple choice allowed, a chosen item stays enabled.
    assertTrue(eintrag("Aktion", "Weiter").isEnabled());
  }

  @Test
  public void benutzerMenuMitEinfacherAuswahl() throws Exception
  { assertTrue(rahmen.zeigenMenu("Aktion", new String[] { "Weiter", "Ende" }, false));
    waehlen(eintrag("Aktion", "Weiter"));
    assertEquals("Weiter", rahmen.holenMenuauswahl());
    // Lets anything queued on AWT's thread finish before enablement is checked.
    abwarten();
    // With single choice, the chosen item is disabled and the other one stays enabled.
    assertFalse(eintrag("Aktion", "Weiter").isEnabled());
    assertTrue(eintrag("Aktion", "Ende").isEnabled());
  }

  @Test
  public void benutzerMenuErsetzenUndEntfernen()
  { assertFalse(rahmen.loeschenMenu());
    assertFalse(rahmen.zeigenMenu(null, new String[] { "a" }, true));
    assertFalse(rahmen.zeigenMenu("Leer", new String[0], true));
    assertFalse(rahmen.zeigenMenu("Leer", new String[] { null }, true));
    assertFalse(rahmen.zeigenMenu("Leer", null, true));
    assertEquals(2, rahmen.mMenuLeiste.getMenuCount());
    // With no choice pending, holenMenuauswahl answers null instead of waiting.
    assertNull(rahmen.holenMenuauswahl());
    assertTrue(rahmen.zeigenMenu("Erstes", new String[] { "a" }, true));
    assertTrue(rahmen.zeigenMenu("Zweites", new String[] { "b" }, true));
    // Three menus, not four: the second user menu replaced the first.
    assertEquals(3, rahmen.mMenuLeiste.getMenuCount());
    assertNull(menu("Erstes"));
    assertNotNull(menu("Zweites"));
    assertTrue(rahmen.loeschenMenu());
    assertEquals(2, rahmen.mMenuLeiste.getMenuCount());
    assertFalse(rahmen.loeschenMenu());
  }

  @Test
  public void meldungsfenster() throws Exception
  { Thread programm = new Thread(() -> rahmen.zeigenMeldungsfenster("Achtung", "Alles gut."));
    programm.start();
    AusgabeDialog dialog = fenster(AusgabeDialog.class);
    assertEquals("Achtung", dialog.getTitle());
    assertEquals(java.util.Arrays.asList("Alles gut."), zeilen(dialog));
    // The program thread is still blocked while the message shows.
    assertTrue(programm.isAlive());
    ok(dialog);
    programm.join(5000);
    assertFalse(programm.isAlive());
  }

  @Test
  public void auswahlfenster() throws Exception
  { String[] zeilen = { "rot", "gruen", "blau" };
    AtomicReference<String> auswahl = new AtomicReference<String>();
    Thread programm = imProgramm(auswahl, () -> rahmen.zeigenAuswahlfenster("Farbe", zeilen));
    AuswahlDialog dialog = fenster(AuswahlDialog.class);
    // Row 1 of "rot", "gruen", "blau" is "gruen". The index variant below returns the row number
    // itself, here 2.
    finden(dialog, List.class).select(1);
    ok(dialog);
    programm.join(5000);
    assertEquals("gruen", auswahl.get());

    AtomicReference<Integer> index = new AtomicReference<Integer>();
    programm = imProgramm(index, () -> rahmen.zeigenIndexAuswahlfenster("Farbe", zeilen));
    dialog = fenster(AuswahlDialog.class);
    finden(dialog, List.class).select(2);
    ok(dialog);
    programm.join(5000);
    assertEquals(Integer.valueOf(2), index.get());
  }

  @Test
  public void eingabefensterSchliesstMitEnter() throws Exception
  { AtomicReference<String> eingabe = new AtomicReference<String>();
    Thread programm = imProgramm(eingabe, () -> rahmen.zeigenEingabefenster("Name"));
    EingabeDialog dialog = fenster(EingabeDialog.class);
    TextField feld = finden(dialog, TextField.class);
    assertEquals("", feld.getText());
    feld.setText("Max Mustermann");
    // Releasing Enter in the field closes the dialog and hands back its text.
    ausloesen(new KeyEvent(feld, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0,
                           KeyEvent.VK_ENTER, '\n'));
    programm.join(5000);
    assertFalse(dialog.isShowing());
    assertEquals("Max Mustermann", eingabe.get());
  }
}
