package unnamed;

/**
 * One PIP frame. Built-in frames (sourceType 0) name drawables; downloaded frames (sourceType 1)
 * hold file paths.
 */
public class FrameModel {

    public String name;
    public String previewPath;
    public String framePath;
    public String maskPath;
    /**
     * 3 blurs the photo behind the frame, 2 shows the frame alone over the photo.
     */
    public int frameType;
    public int sourceType;
    public int fileCount;

    /**
     * A downloaded frame made of fileCount files; its paths and type are filled in afterwards.
     */
    public FrameModel(int fileCount, int sourceType) {
        this.fileCount = fileCount;
        this.sourceType = sourceType;
    }

    public FrameModel(String name, String previewPath, String framePath, String maskPath, int frameType, int sourceType) {
        this.name = name;
        this.previewPath = previewPath;
        this.framePath = framePath;
        this.maskPath = maskPath;
        this.frameType = frameType;
        this.sourceType = sourceType;
    }
}
