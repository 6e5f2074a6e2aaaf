// Stand-in for the JMI reflective API (javax.jmi.reflect): thrown when a deleted model object is used.
package javax.jmi.reflect;

public class InvalidObjectException extends RuntimeException {
}
