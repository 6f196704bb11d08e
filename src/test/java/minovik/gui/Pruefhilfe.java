package minovik.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Before;

/**
 * Base of the tests: a started frame for each test, its canvas painted into an image, and
 * waiting for what AWT does in its own thread.
 */
abstract class Pruefhilfe
{
  static final int WEISS = 0xFFFFFF;

  protected AnwendungRahmen rahmen;

  @Before
  public void anlegen()
  { rahmen = starten();
  }

  @After
  public void beenden()
  { rahmen.beenden();
  }

  /** A started frame that does not wait after each drawing. */
  static AnwendungRahmen starten()
  { AnwendungRahmen rahmen = new AnwendungRahmen();
    rahmen.starten();
    rahmen.setzenWartezeit(0);
    warten(() -> rahmen.mLeinwand.getHeight() > 0);
    return rahmen;
  }

  /** The canvas as the Leinwand paints it. */
  static BufferedImage bild(AnwendungRahmen rahmen)
  { BufferedImage bild = new BufferedImage(rahmen.mLeinwand.getWidth(), rahmen.mLeinwand.getHeight(),
                                           BufferedImage.TYPE_INT_RGB);
    Graphics grafik = bild.getGraphics();
    rahmen.mLeinwand.paint(grafik);
    grafik.dispose();
    return bild;
  }

  static int farbe(BufferedImage bild, int x, int y)
  { return bild.getRGB(x, y) & 0xFFFFFF;
  }

  /** The pixels in the rectangle that are not white. */
  static int zaehlen(BufferedImage bild, Rectangle r)
  { int anzahl = 0;
    for (int x = Math.max(0, r.x); x < Math.min(bild.getWidth(), r.x + r.width); x++)
      for (int y = Math.max(0, r.y); y < Math.min(bild.getHeight(), r.y + r.height); y++)
        if (farbe(bild, x, y) != WEISS)
          anzahl++;
    return anzahl;
  }

  /** The named Bereich in the frame's canvas, in pixels. */
  static Bereich bereich(AnwendungRahmen rahmen, String name)
  { Bereich bereich = new Bereich(name);
    bereich.aktualisieren(rahmen.mLeinwand.getSize());
    return bereich;
  }

  interface Bedingung { boolean gilt(); }

  static boolean warten(Bedingung bedingung)
  { for (int i = 0; i < 100 && !bedingung.gilt(); i++)
      schlafen(50);
    return bedingung.gilt();
  }

  static void schlafen(int millis)
  { try { Thread.sleep(millis); } catch (InterruptedException e) { }
  }

  /** The first showing window of the given class, after waiting for it. */
  static <T extends Window> T fenster(Class<T> typ)
  { final Object[] gefunden = new Object[1];
    warten(() ->
    { for (Window w : Window.getWindows())
        if (typ.isInstance(w) && w.isShowing())
          gefunden[0] = w;
      return gefunden[0] != null;
    });
    return typ.cast(gefunden[0]);
  }

  /** The first component of the given class in the container, searched in depth. */
  static <T extends Component> T finden(Container container, Class<T> typ)
  { for (Component c : container.getComponents())
    { if (typ.isInstance(c))
        return typ.cast(c);
      if (c instanceof Container && finden((Container) c, typ) != null)
        return finden((Container) c, typ);
    }
    return null;
  }

  /** Dispatches the event to its source in AWT's event thread, as a user's action arrives. */
  static void ausloesen(java.awt.AWTEvent ereignis)
  { EventQueue.invokeLater(() ->
    { Object quelle = ereignis.getSource();
      if (quelle instanceof Component)
        ((Component) quelle).dispatchEvent(ereignis);
      else
        ((java.awt.MenuComponent) quelle).dispatchEvent(ereignis);
    });
  }

  /** Waits until AWT's event thread has handled everything before. */
  static void abwarten() throws Exception
  { EventQueue.invokeAndWait(() -> { });
  }
}
