package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/**
 * The calculator of universal search. A query that is arithmetic ("12*3", "(2+3)^2/5", "10 % 4",
 * "-3.5*2") gives one Calculation whose display is the value ("36"); a query of the form
 * "[amount] unit to|in|as unit" ("5 km to mi", "100 f in c") gives the converted amount with the
 * target symbol ("3.106856 mi"). Anything else, a bare number included, gives no result.
 * Operators: + - * / % ^ and parentheses, with the precedence of UnitConverter.operatorPrecedence
 * (^ binds right to left); × and ÷ count as * and /, and a comma as the decimal point.
 */
public final class CalculatorSearchProvider implements SearchProvider {
    // UnitConverter's category id of the temperature scales.
    public static final int CATEGORY_TEMPERATURE = 4;

    @Override
    public final List search(String query) {
        query.getClass();
        String text = StringsKt.trim((CharSequence) query).toString();
        if (text.length() == 0) {
            return CollectionsKt.emptyList();
        }
        String converted = convertUnits(text);
        if (converted != null) {
            return CollectionsKt.listOf(new Calculation(text, converted));
        }
        Double value = evaluate(text);
        if (value == null || value.isNaN() || value.isInfinite()) {
            return CollectionsKt.emptyList();
        }
        return CollectionsKt.listOf(new Calculation(text, UnitConverter.formatNumber(value)));
    }

    @Override
    public final String getId() {
        return "calculator";
    }

    /**
     * The converted amount and the target symbol, or null when text is no unit expression or the
     * two units belong to different categories.
     */
    public static String convertUnits(String text) {
        MatchResult match = UnitConverter.UNIT_EXPRESSION_PATTERN.matchEntire(text.toLowerCase(Locale.ROOT));
        if (match == null) {
            return null;
        }
        List groups = match.getGroupValues();
        String amountText = (String) groups.get(1);
        MeasureUnit from = (MeasureUnit) UnitConverter.UNITS.get(groups.get(2));
        MeasureUnit to = (MeasureUnit) UnitConverter.UNITS.get(groups.get(3));
        if (from == null || to == null || from.category != to.category) {
            return null;
        }
        double amount = amountText.length() == 0 ? 1.0 : Double.parseDouble(amountText);
        double result;
        if (from.category == CATEGORY_TEMPERATURE) {
            result = fromKelvin(toKelvin(amount, from.symbol), to.symbol);
        } else {
            result = amount * from.factor / to.factor;
        }
        return UnitConverter.formatNumber(result) + " " + to.symbol;
    }

    private static double toKelvin(double value, String symbol) {
        if (symbol.equals("°C")) {
            return value + 273.15;
        }
        if (symbol.equals("°F")) {
            return (value - 32.0) * 5.0 / 9.0 + 273.15;
        }
        return value;
    }

    private static double fromKelvin(double kelvin, String symbol) {
        if (symbol.equals("°C")) {
            return kelvin - 273.15;
        }
        if (symbol.equals("°F")) {
            return (kelvin - 273.15) * 9.0 / 5.0 + 32.0;
        }
        return kelvin;
    }

    /**
     * The value of an arithmetic expression, or null when text is not one: it must hold at least one
     * binary operator and parse completely. Division or remainder by zero gives null.
     */
    public static Double evaluate(String text) {
        List tokens = tokenize(text);
        if (tokens == null || tokens.size() < 3) {
            return null;
        }
        // Shunting-yard into reverse Polish order. A '-' or '+' where an operand is expected is a
        // sign, kept as the unary operator 'n' or dropped.
        ArrayList output = new ArrayList();
        ArrayList operators = new ArrayList();
        boolean expectOperand = true;
        boolean hasBinary = false;
        for (Object token : tokens) {
            if (token instanceof Double) {
                if (!expectOperand) {
                    return null;
                }
                output.add(token);
                expectOperand = false;
                continue;
            }
            char c = (Character) token;
            if (c == '(') {
                if (!expectOperand) {
                    return null;
                }
                operators.add(c);
            } else if (c == ')') {
                if (expectOperand) {
                    return null;
                }
                boolean opened = false;
                while (!operators.isEmpty()) {
                    char top = (Character) operators.remove(operators.size() - 1);
                    if (top == '(') {
                        opened = true;
                        break;
                    }
                    output.add(top);
                }
                if (!opened) {
                    return null;
                }
            } else if (expectOperand) {
                if (c == '-') {
                    operators.add('n');
                } else if (c != '+') {
                    return null;
                }
            } else {
                hasBinary = true;
                int precedence = UnitConverter.operatorPrecedence(c);
                while (!operators.isEmpty()) {
                    char top = (Character) operators.get(operators.size() - 1);
                    if (top == '(') {
                        break;
                    }
                    int topPrecedence = top == 'n' ? 4 : UnitConverter.operatorPrecedence(top);
                    // '^' is right-associative; the others group from the left.
                    if (topPrecedence > precedence || (topPrecedence == precedence && c != '^')) {
                        output.add(operators.remove(operators.size() - 1));
                    } else {
                        break;
                    }
                }
                operators.add(c);
                expectOperand = true;
            }
        }
        if (expectOperand || !hasBinary) {
            return null;
        }
        while (!operators.isEmpty()) {
            char top = (Character) operators.remove(operators.size() - 1);
            if (top == '(') {
                return null;
            }
            output.add(top);
        }
        ArrayList stack = new ArrayList();
        for (Object token : output) {
            if (token instanceof Double) {
                stack.add(token);
                continue;
            }
            char op = (Character) token;
            if (op == 'n') {
                if (stack.isEmpty()) {
                    return null;
                }
                stack.add(-(Double) stack.remove(stack.size() - 1));
                continue;
            }
            if (stack.size() < 2) {
                return null;
            }
            double right = (Double) stack.remove(stack.size() - 1);
            double left = (Double) stack.remove(stack.size() - 1);
            double value;
            switch (op) {
                case '+':
                    value = left + right;
                    break;
                case '-':
                    value = left - right;
                    break;
                case '*':
                    value = left * right;
                    break;
                case '/':
                    if (right == 0.0) {
                        return null;
                    }
                    value = left / right;
                    break;
                case '%':
                    if (right == 0.0) {
                        return null;
                    }
                    value = left % right;
                    break;
                default:
                    value = Math.pow(left, right);
                    break;
            }
            stack.add(value);
        }
        return stack.size() == 1 ? (Double) stack.get(0) : null;
    }

    // Numbers become Double, operators and parentheses Character; null for any other character.
    private static List tokenize(String text) {
        ArrayList tokens = new ArrayList();
        int i = 0;
        int length = text.length();
        while (i < length) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
                continue;
            }
            if (Character.isDigit(c) || c == '.' || c == ',') {
                int start = i;
                while (i < length && (Character.isDigit(text.charAt(i)) || text.charAt(i) == '.' || text.charAt(i) == ',')) {
                    i++;
                }
                String number = text.substring(start, i).replace(',', '.');
                try {
                    tokens.add(Double.valueOf(number));
                } catch (NumberFormatException e) {
                    return null;
                }
                continue;
            }
            if (c == '×' || c == 'x' && !tokens.isEmpty() && tokens.get(tokens.size() - 1) instanceof Double) {
                c = '*';
            } else if (c == '÷') {
                c = '/';
            }
            if ("+-*/%^()".indexOf(c) < 0) {
                return null;
            }
            tokens.add(c);
            i++;
        }
        return tokens;
    }
}
