// Stand-in for the JMI reflective API (javax.jmi.reflect): the metaclass proxy of a model element.
package javax.jmi.reflect;

public interface RefClass {
}
