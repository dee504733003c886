/*
 * Token categories; parsers expect EOS to close every token stream.
 */
package ln.expression.parser;

public enum TokenType {
    NUMBER,
    IDENTIFIER,
    OPERATOR,
    LEFT_PARENTHESIS,
    RIGHT_PARENTHESIS,
    COMMA,
    EOS
}
