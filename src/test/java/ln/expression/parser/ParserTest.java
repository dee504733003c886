/*
 * Exercises the abstract Parser through a small subclass that parses a number or parenthesized
 * group, optionally followed by one operator and a second operand. The tests cover tree shape,
 * sub-parsers that continue from the parent's position, and the exact messages for leftover
 * tokens, unexpected tokens and null constructor arguments.
 */
package ln.expression.parser;

import static ln.expression.parser.TokenType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ParserTest {

    /**
     * Grammar: expr is operand [OPERATOR operand], and operand is NUMBER or ( expr ); there is no
     * chaining, so 1 + 2 + 3 stops after 2.
     */
    private static class SumParser extends Parser {

        SumParser(List<Token> tokens) throws ParseException {
            super(tokens);
        }

        SumParser(Parser other) throws ParseException {
            super(other);
        }

        @Override
        protected AstNode doParse() throws ParseException {
            AstNode left = operand();
            if (!is(OPERATOR)) {
                return left;
            }
            AstNode operator = accept(OPERATOR);
            operator.getChildren().add(left);
            operator.getChildren().add(operand());
            return operator;
        }

        private AstNode operand() throws ParseException {
            if (!is(LEFT_PARENTHESIS)) {
                return accept(NUMBER);
            }
            accept(LEFT_PARENTHESIS);
            // Without the EOS check the inner parse can stop at the closing parenthesis; the
            // shared position lets the parent accept it next.
            AstNode inner = new SumParser(this).parseWithoutEOSCheck();
            accept(RIGHT_PARENTHESIS);
            // Parentheses add no node of their own; the group's tree is returned as is.
            return inner;
        }
    }

    /**
     * Splits on single spaces; ( and ) become parentheses, a leading digit makes NUMBER, and
     * anything else is OPERATOR, with EOS appended.
     */
    private static List<Token> tokens(String text) {
        List<Token> tokens = new ArrayList<>();
        for (String value : text.split(" ")) {
            tokens.add(new Token(value.equals("(") ? LEFT_PARENTHESIS : value.equals(")") ? RIGHT_PARENTHESIS
                    : Character.isDigit(value.charAt(0)) ? NUMBER : OPERATOR, value));
        }
        tokens.add(new Token(EOS, ""));
        return tokens;
    }

    @Test
    void parsesOperatorWithOperands() throws ParseException {
        AstNode node = new SumParser(tokens("1 + 2")).parse();

        assertEquals("+", node.getToken().getValue());
        assertEquals("1", node.getChildren().get(0).getToken().getValue());
        assertEquals("2", node.getChildren().get(1).getToken().getValue());
    }

    @Test
    void subParserSharesPosition() throws ParseException {
        // Trace: the sub-parser builds - over 1 and 2, then the parent accepts ) and * 3, so -
        // becomes the left child.
        AstNode node = new SumParser(tokens("( 1 - 2 ) * 3")).parse();

        assertEquals("*", node.getToken().getValue());
        assertEquals("-", node.getChildren().get(0).getToken().getValue());
        assertEquals("3", node.getChildren().get(1).getToken().getValue());
    }

    @Test
    void refusesBadInput() {
        // For 1 2 no operator follows the first number, so parse rejects the unconsumed second
        // one.
        assertEquals("Parser finished before reaching EOS: NUMBER ==> NUMBER EOS", assertThrows(ParseException.class,
                () -> new SumParser(tokens("1 2")).parse()).getMessage());
        // A lone + fails in operand, where accept expects NUMBER.
        assertEquals("accept: no matching tokentype found. Current = OPERATOR(+) accept [NUMBER]",
                assertThrows(ParseException.class, () -> new SumParser(tokens("+")).parse()).getMessage());
        // The casts choose which constructor overload receives the null.
        assertEquals("inputTokens must not be null",
                assertThrows(ParseException.class, () -> new SumParser((List<Token>) null)).getMessage());
        assertEquals("Other base must not be null",
                assertThrows(ParseException.class, () -> new SumParser((Parser) null)).getMessage());
    }
}
