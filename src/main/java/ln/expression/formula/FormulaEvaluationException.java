/*
 * Checked exception that carries only a message and no cause.
 */
package ln.expression.formula;

public class FormulaEvaluationException extends Exception {

    public FormulaEvaluationException(String message) {
        super(message);
    }
}
