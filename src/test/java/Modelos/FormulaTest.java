/*
 * Checks how formulas are evaluated on a fixed three-point model, and how the parsing classes
 * behind that evaluation behave. modelo builds the model, and enCadaPunto evaluates a formula on
 * it and reads its truth at each point. Most tests compare that row of truths with an expected
 * row. The last three call Bicondicional, Necesario, Posible, Negacion and FormulaValida directly
 * on strings.
 */
package Modelos;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Checking formulas in a model, and the validity check that comes before it. */
class FormulaTest {

  /** 3 points, 1→2, 2→3, 3→3, p at 2 and 3, q at 1 and 3. */
  static Modelo modelo() {
    // The arguments here are letters, then points. Point and letter indexes start at 0, so
    // setLetra(1, 0, 2) puts p at the second point.
    Modelo m = new Modelo(2, 3);
    m.getR().setRelacion(0, 1, 6);
    m.getR().setRelacion(1, 2, 6);
    m.getR().setRelacion(2, 2, 6);
    m.getValores().setLetra(1, 0, 2);
    m.getValores().setLetra(2, 0, 2);
    m.getValores().setLetra(0, 1, 2);
    m.getValores().setLetra(2, 1, 2);
    // Recomputes the model's results once its relation and letters are set. ModeloTest shows that
    // a later change is seen only after the next comprobar.
    m.comprobar();
    return m;
  }

  static void enCadaPunto(String formula, boolean... esperado) {
    Modelo m = modelo();
    // The formula is evaluated first, because getCumpleFormula reads the per-point results of this
    // evaluation.
    m.getFormulaModelo(formula);
    boolean[] valores = new boolean[esperado.length];
    for (int p = 0; p < valores.length; p++) valores[p] = m.getCumpleFormula(p);
    assertArrayEquals(esperado, valores, formula);
  }

  @Test
  void dobleNegacionCompruebaSuOperando() {
    // A double negation gives the same row as its operand, and three negations give the same row
    // as one.
    enCadaPunto("¬¬(p۸q)", false, false, true);
    enCadaPunto("¬¬¬p", true, false, false);
    enCadaPunto("¬¬q", true, false, true);
  }

  @Test
  void letraNegadaSeLeeDondeEsta() {
    enCadaPunto("¬p", true, false, false);
    enCadaPunto("¬(p)", true, false, false);
    enCadaPunto("¬(q)", false, true, false);
  }

  @Test
  void conectoresYOperadoresModales() {
    enCadaPunto("p۸q", false, false, true);
    enCadaPunto("p۷q", true, true, true);
    // p→q fails only at point 2, where p holds and q does not.
    enCadaPunto("p→q", true, false, true);
    enCadaPunto("p↔q", false, false, true);
    enCadaPunto("¬(p۸q)", true, true, false);
    enCadaPunto("◊p", true, true, true);
    enCadaPunto("□q", false, true, true);
    enCadaPunto("¬◊q", true, false, false);
    enCadaPunto("¬□p", false, false, false);
    // ◊p holds at all three points, so this returns true. □q fails at point 1, whose only
    // successor lacks q, so that call returns false.
    assertTrue(modelo().getFormulaModelo("◊p"));
    assertFalse(modelo().getFormulaModelo("□q"));
  }

  @Test
  void parentesisQueNoEnvuelvenTodoElOperando() {
    // Parenthesised pieces followed by more connectives must evaluate as the whole chain, not just
    // the first group.
    enCadaPunto("(p)۸(q)۸p", false, false, true);
    enCadaPunto("(p)۷(q)۷q", true, true, true);
    enCadaPunto("(p)↔(q)↔p", true, false, true);
    enCadaPunto("p↔(p)۸(q)", true, false, true);
    enCadaPunto("¬(p↔(p)۸(q))", false, true, false);
    enCadaPunto("¬¬(p)۸(q)", false, false, true);
    // 7 is the index of ↔ in the string. Operando3 is expected to be the left operand, negated and
    // wrapped in parentheses.
    Operandos op = new Bicondicional("(p)۸(q)↔p", 7, false).ejecutar();
    assertEquals("¬((p)۸(q))", op.Operando3);
  }

  @Test
  void negacionDeOperadoresModalesYDeOtraNegacion() {
    enCadaPunto("¬◊q۷p", true, true, true);
    enCadaPunto("¬□q→p", false, true, true);
    enCadaPunto("¬(¬p)", false, true, true);
    enCadaPunto("¬(¬◊q)", false, true, true);
    enCadaPunto("¬¬◊q", false, true, true);
    enCadaPunto("¬¬¬(p)", true, false, false);
    enCadaPunto("¬(¬¬p۸q)", true, true, false);
    enCadaPunto("¬(¬¬(p۸q))", true, true, false);
  }

  /** An operand whose parenthesis never closes gives -1, the error result, and no exception. */
  @Test
  void operandoSinCerrarDaError() {
    for (String f : new String[] {"□(p", "□((p)", "□¬(p"})
      assertEquals(-1, new Necesario(f, 0, false).ejecutar().numOp, f);
    for (String f : new String[] {"◊(p", "◊((p)", "◊◊(p"})
      assertEquals(-1, new Posible(f, 0, false).ejecutar().numOp, f);
    for (String f : new String[] {"¬(p", "¬((p)"})
      assertEquals(-1, new Negacion(f, 0, false).ejecutar().numOp, f);
    // An operator with nothing left after it still returns a result rather than throwing.
    assertEquals(14, new Necesario("□¬◊", 0, false).ejecutar().tipo);
  }

  @Test
  void formulaValidaRechazaLoMalFormado() {
    for (String f : new String[] {"", "p", "(p→q)", "¬◊(p۸q)", "□(p↔¬q)", "(p)۸q", "(p)۷q"})
      assertTrue(new FormulaValida(f, 2).esValida(), f);
    // The second argument is the number of letters, so q is rejected when only p exists.
    assertFalse(new FormulaValida("q", 1).esValida(), "q with one letter");
    for (String f : new String[] {"p۸", "(p", "p)", "pq", "x", "۸p", "()"})
      assertFalse(new FormulaValida(f, 2).esValida(), f);
  }
}
