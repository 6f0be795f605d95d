/*
 * Abstract base combining the JobState and UnaryFunction types, adding no members of its own.
 */
package concurrent.context;

import functions.UnaryFunction;

public abstract class AbstractContextElement implements JobState,
    UnaryFunction {

}
