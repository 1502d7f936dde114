package com.valnevia.mpc.utils.namer;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NamePump
{
    protected final SecureRandom random;
    protected final String[] buffer = new String[0x40];
    protected final NameGen gen;

    public NamePump(byte[] seed, int complexity)
    {
        this.random = new SecureRandom(seed);
        this.gen = new NameGen(seed, complexity);
        // Index 0 is filled first, so these initial names come out newest first.
        for(int i = 0; i < buffer.length; i++) buffer[i] = $generate();
    }

    protected String $generate()
    {
        return gen.genNames(1)[0];
    }

    /**
     * Returns the oldest entry and pushes a fresh name in front, so after the first 64 calls each
     * name comes out 64 calls after it was generated.
     */
    protected final String $_moveon()
    {
        String prev = buffer[buffer.length - 1];
        for(int i = buffer.length - 1; i > 0; i--) buffer[i] = buffer[i - 1];
        buffer[0] = $generate();
        return prev;
    }

    /**Returns requested amount of strings. Uses
     * parts of buffer to get them
     * @param count is number of strings to pick
     * @return String array with picked strings*/
    public String[] supply(int count)
    {
        // A negative count makes ArrayList throw; zero gives an empty array.
        List<String> supplied = new ArrayList<>(count);
        int left = count;
        while(left-- > 0) supplied.add($_moveon());
        return supplied.toArray(new String[count]);
    }

    /**Gets the next string from buffer.
     * Shifts the other strings toward the buffer end
     * @return Next string from buffer*/
    public String supplyNext()
    {
        return $_moveon();
    }

    @Override
    public String toString()
    {
        String cn = getClass().getName();
        return cn.substring(cn.lastIndexOf('.') + 1) + "{" +
                "buffer=" + Arrays.asList(buffer) +
                '}';
    }
}
