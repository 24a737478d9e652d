package synera.smart.switch_.filetransfer.mobile.Luko_model;

/**
 * One video entry; Luko_AudioItems already holds everything an audio or video entry has.
 */
public class Luko_VideoItems extends Luko_AudioItems {
}
