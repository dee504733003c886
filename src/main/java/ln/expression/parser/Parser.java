/*
 * Base class for token parsers: subclasses implement doParse with current, eatCurrent, is and
 * accept, which walk a token list through a cursor. parse runs doParse and then requires the
 * cursor to sit on an EOS token; if it does not, the error lists the token types with a marker.
 * The copy constructor hands over the same ParserState object, so parsers built from one another
 * advance a single shared position over one stream.
 */
package ln.expression.parser;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public abstract class Parser {

    /**
     * Holds the token list and cursor together, so every parser holding this object sees the
     * others' advances.
     */
    private class ParserState {
        private final List<Token> tokens;
        private int position = 0;

        private ParserState(int pos, List<Token> tokens) {
            this.position = pos;
            this.tokens = tokens;
        }
    }

    private ParserState state;

    public Parser(List<Token> inputTokens) throws ParseException {
        if (inputTokens == null) {
            throw new ParseException("inputTokens must not be null");
        }

        state = new ParserState(0, inputTokens);
    }

    public Parser(Parser other) throws ParseException {
        if (other == null) {
            throw new ParseException("Other base must not be null");
        }

        // Shares the state rather than copying it: consuming a token in either parser moves both.
        state = other.state;
    }

    public final AstNode parse() throws ParseException {
        AstNode node = doParse();

        try {
            // After doParse, current() is the first unconsumed token. For example, with four
            // tokens and position 1, the message puts "==> " before the second token type.
            if (current().getType() != TokenType.EOS) {
                throw new ParseException("Parser finished before reaching EOS: " + formatTokens(currentPos()));
            }

            return node;
        } catch (ParseException ex) {
            throw toParseException(ex);
        }
    }

    public AstNode parseWithoutEOSCheck() throws ParseException {
        return doParse();
    }

    protected abstract AstNode doParse() throws ParseException;

    /**
     * Has no bounds check, so a position past the end throws IndexOutOfBoundsException.
     */
    protected Token current() {
        return state.tokens.get(state.position);
    }

    protected Token eatCurrent() {
        return state.tokens.get(state.position++);
    }

    protected boolean hasMore() {
        // Lookahead without moving: true only if a token after the current one exists and is not
        // EOS.
        return state.position < state.tokens.size() - 1 && state.tokens.get(state.position + 1).getType() != TokenType.EOS;
    }

    protected boolean hasToken() {
        return state.position < state.tokens.size() && current().getType() != TokenType.EOS;
    }

    protected int currentPos() {
        return state.position;
    }

    protected List<Token> cloneInputTokens() {
        // Copies into a new list, so changes by the caller leave the parser's tokens untouched.
        return new LinkedList<>(state.tokens);
    }

    protected boolean is(TokenType... checks) {
        for (TokenType check : checks) {
            if (current().getType() == check) {
                return true;
            }
        }

        return false;
    }

    /**
     * Consumes and wraps the current token if its type matches any of checks; otherwise it throws
     * and leaves the position unchanged.
     */
    protected AstNode accept(TokenType... checks) throws ParseException {
        try {
            if (is(checks)) {
                return AstNode.create(eatCurrent());
            }
        } catch (ParseException ex) {
            throw toParseException(ex);
        }

        throw new ParseException("accept: no matching tokentype found. Current = " + current() + " accept " + Arrays.toString(checks));
    }

    // Lists all token types, marking the token at the given position with "==> "
    private String formatTokens(int pos) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < state.tokens.size(); ++i) {
            if (i == pos) {
                sb.append("==> ");
            }

            sb.append(state.tokens.get(i).getType());

            // Stops before the trailing separator, so the result has no final space.
            if (i == state.tokens.size() - 1) {
                break;
            }

            sb.append(" ");
        }

        return sb.toString();
    }

    private static ParseException toParseException(ParseException ex) {
        return ex;
    }

}
