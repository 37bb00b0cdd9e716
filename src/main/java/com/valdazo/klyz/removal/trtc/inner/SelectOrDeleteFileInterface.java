package com.valdazo.klyz.removal.trtc.inner;

/**
 * File-picker callbacks; each takes the isPicaher flag, and two also take an index.
 */
public interface SelectOrDeleteFileInterface {
    //删除已经选择的文件
    void deleteFile(int isPicaher,int index);

    //查看大图
    void lookLargerImage(int isPicaher,int index);

    //继续添加文件
    void continueSelectedFile(int isPicaher);
}
