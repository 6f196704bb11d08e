/*
 * Drawing tests that call the frame's zeigen and loeschen methods and check the result in pixels.
 * Each check paints the canvas into an image with bild and counts the non-white pixels in a
 * rectangle with zaehlen, or reads single pixels with farbe. The size of mLeinwand.mVerbuende
 * shows how many composites are held and whether a repeated entry was reused. One MassenText test
 * paints straight into its own white 200x200 image, with no frame involved.
 */
package minovik.gui;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

/**
 * The frame and the drawings of the core: text, MassenText, SprungText, Kreis, Punkt, Rechteck
 * and Quadrat, the settings, and the rules they rest on.
 */
public class ZeichnenTest extends Pruefhilfe
{
  @Test
  public void rahmenStartetEndetUndStartetWieder()
  { assertTrue(rahmen.isShowing());
    // A freshly started frame is 600 by 500 and carries the menu bar as its own.
    assertEquals(600, rahmen.getWidth());
    assertEquals(500, rahmen.getHeight());
    assertTrue(rahmen.getTitle().startsWith("Programmieren mit Java"));
    assertTrue(rahmen.mLeinwand.isShowing());
    assertSame(rahmen.mMenuLeiste, rahmen.getMenuBar());
    // A second starten does nothing, so it does not set the size again.
    rahmen.setSize(300, 200);
    rahmen.starten();
    assertEquals(300, rahmen.getWidth());
    rahmen.beenden();
    assertFalse(rahmen.isShowing());
    assertFalse(rahmen.isDisplayable());
    // After beenden, starten builds the frame again at its default width.
    rahmen.starten();
    assertTrue(rahmen.isShowing());
    assertEquals(600, rahmen.getWidth());
  }

  @Test
  public void textErscheintUndVerschwindet()
  { assertTrue(rahmen.zeigenText(50, 60, "Hallo"));
    // The field spans y 40 to 64, so it covers the text drawn at y 60 with room above it.
    Rectangle feld = new Rectangle(50, 40, 60, 25);
    assertTrue(zaehlen(bild(rahmen), feld) > 0);
    assertNotNull(rahmen.loeschenText(50, 60, "Hallo"));
    assertEquals(0, zaehlen(bild(rahmen), feld));
  }

  @Test
  public void massenTextWirdUmbrochenErsetztUndGeloescht()
  { String text = "Ein Text aus vielen Worten, der nicht in eine Zeile passt, "
                  + "sondern in mehrere Zeilen umbrochen werden muss.";
    Bereich kol = bereich(rahmen, "KOL");
    // The strip right of the KOL Bereich must stay white, so the text wraps inside the Bereich
    // instead of running past it.
    Rectangle rechts = new Rectangle(kol.x + kol.width, 0, rahmen.mLeinwand.getWidth(), kol.height);
    assertTrue(rahmen.zeigenMassenText(text, "KOL"));
    BufferedImage bild = bild(rahmen);
    assertEquals(0, zaehlen(bild, rechts));
    // Ink in the band 40 to 59 px below the Bereich's top shows the long text took more than one
    // line.
    assertTrue(zaehlen(bild, new Rectangle(kol.x, kol.y + 40, kol.width, 20)) > 0);
    // The second text is one short line, so nothing stays below it.
    assertTrue(rahmen.zeigenMassenText("Kurz", "KOL"));
    // The short text replaces the long one in the same composite, and its lower band is white
    // again.
    assertEquals(1, rahmen.mLeinwand.mVerbuende.size());
    bild = bild(rahmen);
    assertTrue(zaehlen(bild, new Rectangle(kol.x, kol.y, kol.width, 20)) > 0);
    assertEquals(0, zaehlen(bild, new Rectangle(kol.x, kol.y + 40, kol.width, 20)));
    assertNotNull(rahmen.loeschenMassenText("KOL"));
    assertEquals(0, zaehlen(bild(rahmen), kol));
  }

  @Test
  public void massenTextBrichtBeiZeilenendeUmUndZeichnetNichtsUnterDemFenster()
  { MassenText text = new MassenText(rahmen.mLeinwand, "A\nB\nC\nD\nE\nF\nG\nH\nI\nJ");
    BufferedImage bild = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
    Graphics grafik = bild.getGraphics();
    grafik.setColor(Color.white);
    grafik.fillRect(0, 0, 200, 200);
    grafik.setColor(Color.black);
    int zeile = grafik.getFontMetrics().getHeight();
    text.setzenSichtbar(true);
    // The window is exactly three lines high, so of the ten one-letter lines only the first three
    // may be drawn.
    text.zeichnen(grafik, new Rectangle(10, 10, 100, 3 * zeile));
    // One letter a line, three lines fit; the fourth would reach below the window.
    for (int i = 0; i < 3; i++)
      assertTrue(zaehlen(bild, new Rectangle(10, 10 + i * zeile, 100, zeile)) > 0);
    assertEquals(0, zaehlen(bild, new Rectangle(0, 10 + 3 * zeile, 200, 200)));
    // Single letters stay left of x 30, so anything further right would be a stray line.
    assertEquals(0, zaehlen(bild, new Rectangle(30, 0, 170, 200)));
  }

  @Test
  public void sprungTextSpringtUndHaeltNachDemLoeschen()
  { assertTrue(rahmen.zeigenSprungText("Hopp", "KMM"));
    BufferedImage vorher = bild(rahmen);
    assertTrue(zaehlen(vorher, new Rectangle(rahmen.mLeinwand.getSize())) > 0);
    // After 1300 ms at least one pixel must differ from the earlier picture.
    schlafen(1300);
    BufferedImage nachher = bild(rahmen);
    boolean gesprungen = false;
    for (int x = 0; x < vorher.getWidth() && !gesprungen; x++)
      for (int y = 0; y < vorher.getHeight() && !gesprungen; y++)
        gesprungen = vorher.getRGB(x, y) != nachher.getRGB(x, y);
    assertTrue(gesprungen);
    SprungText sprungText = (SprungText) rahmen.loeschenSprungText("Hopp", "KMM");
    // Deleting lets the animation thread end, which shows as mAnimFaden turning null.
    assertTrue(warten(() -> sprungText.mAnimFaden == null));
    assertEquals(0, zaehlen(bild(rahmen), new Rectangle(rahmen.mLeinwand.getSize())));
  }

  @Test
  public void kreisKonturMassivUndGeloescht()
  { Bereich kol = bereich(rahmen, "KOL");
    int mitteX = kol.x + kol.width / 2;
    int mitteY = kol.y + kol.height / 2;
    // The diameter is the shorter side minus one, centred on both axes. For a Bereich 200 wide and
    // 300 high that gives a diameter of 199, links = x + 0 and oben = y + 50 (101 / 2).
    int durchmesser = Math.min(kol.width, kol.height) - 1;
    int oben = kol.y + (kol.height - durchmesser) / 2;
    int links = kol.x + (kol.width - durchmesser) / 2;
    assertTrue(rahmen.zeigenKreisKontur("KOL"));
    BufferedImage bild = bild(rahmen);
    // A contour leaves the centre white, while its top point has the default colour.
    assertEquals(WEISS, farbe(bild, mitteX, mitteY));
    assertEquals(Kreis.STANDARD_FARBE.getRGB() & 0xFFFFFF, farbe(bild, links + durchmesser / 2, oben));
    // The largest circle: it reaches the shorter sides of the Bereich and is centred.
    assertEquals(0, zaehlen(bild, new Rectangle(kol.x, kol.y, links - kol.x, kol.height)));
    // The right strip starts one pixel past the circle and has the same width as the left margin.
    assertEquals(0, zaehlen(bild, new Rectangle(links + durchmesser + 1, kol.y, links - kol.x, kol.height)));
    assertTrue(rahmen.zeigenKreisMassiv(0xFF0000, "KOL"));
    assertEquals(0xFF0000, farbe(bild(rahmen), mitteX, mitteY));
    // The solid circle replaced the contour in KOL instead of adding a second composite.
    assertEquals(1, rahmen.mLeinwand.mVerbuende.size());
    assertNotNull(rahmen.loeschenKreis("KOL"));
    assertEquals(0, zaehlen(bild(rahmen), kol));
  }

  @Test
  public void punktErscheintUndVerschwindet()
  { assertTrue(rahmen.zeigenPunkt(10, 20, 0x00FF00));
    BufferedImage bild = bild(rahmen);
    assertEquals(0x00FF00, farbe(bild, 10, 20));
    // A point is exactly one pixel.
    assertEquals(1, zaehlen(bild, new Rectangle(0, 0, 50, 50)));
    assertNotNull(rahmen.loeschenPunkt(10, 20));
    assertEquals(WEISS, farbe(bild(rahmen), 10, 20));
  }

  @Test
  public void rechteckUndQuadratErscheinenUndVerschwinden()
  { assertTrue(rahmen.zeigenRechteck(10, 10, 50, 40, 0xFF0000));
    assertTrue(rahmen.zeigenQuadrat(100, 100, 20, 0x0000FF));
    BufferedImage bild = bild(rahmen);
    // For Rechteck the last two arguments act as the exclusive far corner: 10,10 to 50,40 fills x
    // 10..49 and y 10..39. For Quadrat, 20 is the side length, which fills 100..119.
    assertEquals(0xFF0000, farbe(bild, 10, 10));
    assertEquals(0xFF0000, farbe(bild, 49, 39));
    assertEquals(WEISS, farbe(bild, 50, 40));
    assertEquals(0x0000FF, farbe(bild, 119, 119));
    assertEquals(WEISS, farbe(bild, 120, 120));
    assertNotNull(rahmen.loeschenRechteck(10, 10, 50, 40));
    assertNotNull(rahmen.loeschenQuadrat(100, 100, 20));
    assertEquals(0, zaehlen(bild(rahmen), new Rectangle(rahmen.mLeinwand.getSize())));
  }

  @Test
  public void einstellungenUndAbfragen()
  { AnwendungRahmen neu = new AnwendungRahmen();
    // The colours answer before the frame is shown.
    assertEquals(0xFF000000, neu.holenVorderGrundFarbe());
    assertEquals(0xFFFFFFFF, neu.holenHinterGrundFarbe());
    String[] namen = rahmen.holenGueltigeBereichsNamen();
    assertEquals(14, namen.length);
    assertEquals("GESAMT", namen[13]);
    long start = System.currentTimeMillis();
    rahmen.schlafen(200);
    assertTrue(System.currentTimeMillis() - start >= 200);
    rahmen.setzenWartezeit(300);
    start = System.currentTimeMillis();
    rahmen.zeigenPunkt(1, 1, 0);
    // A wait time of 300 makes each drawing call take at least 300 ms.
    assertTrue(System.currentTimeMillis() - start >= 300);
    rahmen.setzenWartezeit(-5);
    start = System.currentTimeMillis();
    rahmen.zeigenPunkt(2, 2, 0);
    // A negative wait time gives no such delay.
    assertTrue(System.currentTimeMillis() - start < 300);
  }

  @Test
  public void falscherBereichZeichnetNichts()
  { assertFalse(rahmen.zeigenMassenText("Text", "XYZ"));
    assertFalse(rahmen.zeigenSprungText("Text", "XYZ"));
    assertFalse(rahmen.zeigenKreisKontur("XYZ"));
    assertFalse(rahmen.zeigenKreisMassiv(0, null));
    assertNull(rahmen.loeschenMassenText("XYZ"));
    assertNull(rahmen.loeschenKreis("XYZ"));
    assertTrue(rahmen.mLeinwand.mVerbuende.isEmpty());
  }

  @Test
  public void gleicheEintraegeWerdenWiederverwendet()
  { rahmen.zeigenText(5, 15, "a");
    rahmen.zeigenText(5, 15, "a");
    rahmen.zeigenText(5, 15, "b");
    rahmen.zeigenPunkt(3, 3, 0xFF0000);
    rahmen.zeigenPunkt(3, 3, 0x0000FF);
    rahmen.zeigenPunkt(4, 3, 0xFF0000);
    rahmen.zeigenKreisKontur("KOL");
    rahmen.zeigenKreisKontur("KOM");
    // Seven calls leave six composites: the repeated text "a" and the point at 3,3 are reused.
    assertEquals(6, rahmen.mLeinwand.mVerbuende.size());
    // The reused point takes the new colour.
    assertEquals(0x0000FF, farbe(bild(rahmen), 3, 3));
    // Without such an entry, loeschen removes nothing and answers with its key.
    assertNotNull(rahmen.loeschenText(5, 15, "c"));
    assertEquals(6, rahmen.mLeinwand.mVerbuende.size());
    // A composite without a drawing is unequal, not an error.
    assertFalse(rahmen.mLeinwand.mVerbuende.get(0).equals(new BZVerbund(null, null)));
  }

  @Test
  public void zuletztGezeigtesLiegtObenauf()
  { rahmen.zeigenRechteck(10, 10, 60, 60, 0xFF0000);
    rahmen.zeigenRechteck(30, 30, 80, 80, 0x0000FF);
    assertEquals(0x0000FF, farbe(bild(rahmen), 40, 40));
    // Showing an existing entry again moves it on top without adding a composite.
    rahmen.zeigenRechteck(10, 10, 60, 60, 0xFF0000);
    assertEquals(0xFF0000, farbe(bild(rahmen), 40, 40));
    assertEquals(2, rahmen.mLeinwand.mVerbuende.size());
  }
}
