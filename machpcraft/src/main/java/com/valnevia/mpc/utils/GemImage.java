/*
 * Draws a seeded, randomly grown blob of one colour into a square ARGB image. The constructor and
 * setSeed both call regen. regen clears the pixels, seeds a Random from the seed bytes, picks a
 * core pixel and a pixel budget, and then grows outward until the budget is spent. The Random,
 * core and budget are fields shared by prepare, draw and grow, so reset and prepare must run
 * before draw.
 */
package com.valnevia.mpc.utils;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.util.Arrays;
import java.util.Random;

public class GemImage
{
    public final BufferedImage image;
    private final int color;
    private byte[] seed;
    private Random rand;
    private int[] corePos;
    /**
     * Pixels still to paint. Both draw and grow decrement it, and draw repeats grow until it
     * reaches zero.
     */
    private int minPix;

    public GemImage(byte[] randSeed, int color, int quality)
    {
        this.image = new BufferedImage(quality, quality, BufferedImage.TYPE_INT_ARGB);
        this.color = color;
        setSeed(randSeed);
    }

    public void setSeed(byte[] seed)
    {
        this.seed = seed;
        regen();
    }

    public void regen()
    {
        reset();
        prepare();
        draw();
    }

    public void reset()
    {
        image.createGraphics();
        // 0xffffff marks an empty pixel for canDrawAt. Grown pixels always get alpha 0xff from
        // makeLoudness, so they never match it and are never painted twice in a pass.
        Arrays.fill(getPixelData(), 0xffffff);
    }

    public void prepare()
    {
        rand = new Random(Arrays.hashCode(seed));
        corePos = choosePos();
        // The budget is 1.5 to 10.5 times the height. For example, for height 16 it is 24 +
        // nextInt(144), giving 24 to 167.
        minPix = rand.nextInt(9 * image.getHeight()) + (int) (image.getHeight() * 1.5);
    }

    public void draw()
    {
        minPix--;
        image.setRGB(corePos[0], corePos[1], color);
        while(minPix > 0) grow(corePos[0], corePos[1], 0);
    }

    private void grow(int x, int y, int depth)
    {
        // Vertical steps add 2 to depth and horizontal steps add 4, so a branch can reach about
        // twice as far up or down as sideways.
        if(x < 0 || y < 0 || x >= image.getWidth() || y >= image.getHeight() || depth > image.getHeight()) return;

        image.setRGB(x, y, makeLoudness(color));
        --minPix;
        if(rand.nextInt(4) <= 2 && canDrawAt(x, y - 1)) grow(x, y - 1, depth + 2);
        if(rand.nextInt(4) <= 2 && canDrawAt(x, y + 1)) grow(x, y + 1, depth + 2);
        if(rand.nextInt(4) <= 1 && canDrawAt(x - 1, y)) grow(x - 1, y, depth + 4);
        if(rand.nextInt(4) <= 1 && canDrawAt(x + 1, y)) grow(x + 1, y, depth + 4);
    }

    private int makeLoudness(int color)
    {
        int r = color >> 16 & 255, g = color >> 8 & 255, b = color >> 0 & 255;
        // delta ranges from -7 to 7 and is added equally to r, g and b, then clamped. For example,
        // 0x20A0FF with delta +5 becomes 0x25A5FF.
        int delta = rand.nextInt(8) - rand.nextInt(8);
        r += delta;
        g += delta;
        b += delta;
        r = Math.max(0, Math.min(r, 255));
        g = Math.max(0, Math.min(g, 255));
        b = Math.max(0, Math.min(b, 255));
        return 0xff000000 | (r << 16) | (g << 8) | (b << 0);
    }

    private boolean canDrawAt(int x, int y)
    {
        return isInBounds(x, y) && image.getRGB(x, y) == 0xffffff;
    }

    private boolean isInBounds(int x, int y)
    {
        return x >= 0 && y >= 0 && x < image.getWidth() && y < image.getHeight();
    }

    private int[] choosePos()
    {
        return new int[] {
                image.getWidth() - 10 + rand.nextInt((int) Math.sqrt(image.getWidth())),
                image.getWidth() - 10 + rand.nextInt((int) Math.sqrt(image.getWidth()))
        };
    }

    public int[] getPixelData()
    {
        return ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
    }
}
