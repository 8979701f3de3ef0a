// Stand-in for the suite's XML model layer, which is not part of this project.
package com.tf.writefilter.xmlmodel;

public class XmlModelException extends Exception {
}
