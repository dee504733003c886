/*
 * Checks that a Formula written through its interface type carries a type discriminator and reads
 * back as a Formula that reports numeric results.
 */
package ln.expression.formula;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.ObjectMapper;

import ln.expression.formula.builder.evaluation.EvaluableOperandsDataType;

import org.junit.jupiter.api.Test;

class FormulaTest {

    @Test
    void formulaRoundTripsThroughJackson() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        // Writing through the interface type makes Jackson apply that type's polymorphic settings,
        // which adds the discriminator property.
        String json = mapper.writerFor(EvaluableOperandsDataType.class).writeValueAsString(new Formula());

        assertEquals("{\"evaluableOperandsDataType\":\"formula\"}", json);

        EvaluableOperandsDataType read = mapper.readValue(json, EvaluableOperandsDataType.class);
        assertInstanceOf(Formula.class, read);
        assertEquals(EvaluableOperandsDataType.ResultDataType.NUMERIC, read.getResultDataType());
        // Only checks that evaluation finishes without throwing.
        read.evaluateOperandsDataType();
    }
}
