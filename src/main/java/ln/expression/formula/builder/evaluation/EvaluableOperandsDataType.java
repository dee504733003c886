/*
 * Declares how a serializable object reports the data type its operands evaluate to. Jackson picks
 * the implementation from the "evaluableOperandsDataType" property when reading JSON.
 */
package ln.expression.formula.builder.evaluation;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;

import ln.expression.formula.Formula;
import ln.expression.formula.FormulaEvaluationException;

import org.jetbrains.annotations.NotNull;

@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        property = "evaluableOperandsDataType"
)
@JsonSubTypes({
        @JsonSubTypes.Type(value = Formula.class, name = "formula"),
})
public interface EvaluableOperandsDataType extends Serializable {

    enum ResultDataType {
        LOGIC,
        NUMERIC
    }

    // Derived, not serialized; implementations that don't override it report NUMERIC.
    @JsonIgnore
    default @NotNull ResultDataType getResultDataType() {
        return ResultDataType.NUMERIC;
    }

    // The default check passes without throwing; an override can reject operands with
    // FormulaEvaluationException.
    default void evaluateOperandsDataType() throws FormulaEvaluationException {
    }
}
