/*
 * Checks what comprobar derives from a model and what Generador produces. propiedades reads the
 * five relation properties of a two-point model. Another test reads each letter's axioms and how
 * they update after a letter changes. The generator tests count the models that meet the chosen
 * criteria and read a model back from its list text.
 */
package Modelos;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The relation properties, the axioms of each letter and the generator's criteria. */
class ModeloTest {

  /** Serial, reflexive, symmetric, transitive and Euclidean for a 2-point relation. */
  static boolean[] propiedades(int... pares) {
    Modelo m = new Modelo(1, 2);
    for (int i = 0; i < pares.length; i += 2) m.getR().setRelacion(pares[i], pares[i + 1], 6);
    m.comprobar();
    boolean[] r = new boolean[5];
    for (int i = 0; i < 5; i++) r[i] = m.getCumple(i);
    return r;
  }

  @Test
  void propiedadesDeLaRelacion() {
    // With no pairs the relation is neither serial nor reflexive, while symmetric, transitive and
    // Euclidean hold vacuously.
    assertArrayEquals(new boolean[] {false, false, true, true, true}, propiedades());
    // 1→2 plus 2→1 is not transitive, because 1 reaches 1 through 2 and there is no pair 1→1.
    assertArrayEquals(new boolean[] {true, false, true, false, false}, propiedades(0, 1, 1, 0));
    assertArrayEquals(new boolean[] {true, true, true, true, true}, propiedades(0, 0, 1, 1));
    assertArrayEquals(new boolean[] {true, false, false, true, true}, propiedades(0, 1, 1, 1));
  }

  @Test
  void axiomasDeCadaLetra() {
    // 1→2, p at 2, q at 1
    Modelo m = new Modelo(2, 2);
    m.getR().setRelacion(0, 1, 6);
    m.getValores().setLetra(1, 0, 2);
    m.getValores().setLetra(0, 1, 2);
    m.comprobar();
    boolean[] axiomas = new boolean[10];
    // Indexes 5 to 9 are p's axioms and 10 to 14 are q's, in the order given below.
    for (int i = 0; i < 10; i++) axiomas[i] = m.getCumple(5 + i);
    // D T B 4 5 of p, then of q
    assertArrayEquals(new boolean[] {false, false, true, true, false, false, false, false, true, true}, axiomas);
    // a change of letter is seen by the next comprobar
    m.getValores().clearLetra(0, 1, 2);
    m.comprobar();
    // Index 12 is B of q. It failed before, and it holds once q is cleared from point 1.
    assertTrue(m.getCumple(12));
  }

  @Test
  void generadorCuentaLosModelosQueCumplen() {
    Generador g = new Generador(2, 1);
    // Serial must hold and reflexive must fail, and the loop checks this for every accepted model.
    g.setCumplir(0, 1);
    g.setCumplir(1, 0);
    g.Iniciar();
    int validos = 0;
    while (!g.Final()) {
      if (g.Siguiente()) {
        validos++;
        assertTrue(g.getCumple(0) && !g.getCumple(1), g.getStrMundo());
      }
    }
    // Two points have 9 serial relations, 4 of which are reflexive. The 5 that remain, times the 4
    // valuations of one letter, give 20.
    assertEquals(20, validos);
    assertEquals(20, (int) g.getNumMundos());

    g.setFormula("□p");
    g.setCumplir(5, 1);
    g.Iniciar();
    while (!g.Final()) {
      if (g.Siguiente()) assertTrue(g.getFormulaModelo("□p"), g.getStrMundo());
    }
    // The earlier criteria stay set. Of the 5 relations, the two whose successors cover only one
    // point leave p free at the other point, which gives 2 + 2 + 1 + 1 + 1 = 7.
    assertEquals(7, (int) g.getNumMundos());
  }

  @Test
  void mundoDeLaListaSeRecuperaEnElModelo() {
    Generador g = new Generador(3, 2);
    // Each bracket holds one group per point, relation rows first and then letter rows. So "_XX"
    // links point 2 to points 2 and 3, and "XX" gives the third point both letters.
    g.setStrMundo("[X__ _XX __X] [X_ __ XX] 1 = 0 + 0", "");
    assertTrue(g.getR().getRelacion(0, 0, 6) && g.getR().getRelacion(1, 2, 6) && g.getR().getRelacion(2, 2, 6));
    assertFalse(g.getR().getRelacion(0, 1, 6));
    assertTrue(g.getValores().getLetra(0, 0, 2) && g.getValores().getLetra(2, 1, 2));
    assertFalse(g.getValores().getLetra(1, 0, 2));
    assertTrue(g.getStrMundo().startsWith("[X__ _XX __X] [X_ __ XX]"));
  }
}
