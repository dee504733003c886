/*
 * Declares no members of its own; its evaluation methods are inherited from
 * EvaluableOperandsDataType.
 */
package ln.expression.formula;

import ln.expression.formula.builder.evaluation.EvaluableOperandsDataType;

public class Formula implements EvaluableOperandsDataType {
}
