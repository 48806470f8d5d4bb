/*
 * Holds one patient's personal details under an integer _id.
 */
package evreren.homoeopathic_repetory;

public class cases {

    int _id;

    String name;
    String surname;
    String addres;
    String married;
    String occupation;
    String mobile;
    String email;
    String sex;
    String birth;

}
