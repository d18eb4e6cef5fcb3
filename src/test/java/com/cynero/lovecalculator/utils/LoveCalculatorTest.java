/*
 * Checks that LoveCalculator ignores letter case and gives a score from 60 to 100 for first names
 * of 1 to 199 letters.
 */
package com.cynero.lovecalculator.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LoveCalculatorTest {

	@Test
	public void letterCaseKeepsScoreAndScoreStaysBetween60And100() {
		assertEquals(LoveCalculator.Calculate("Alice", "Bob"), LoveCalculator.Calculate("aLICE", "BOB"));
		for (int length = 1; length < 200; length++) {
			// parseInt throws if the result is not a plain integer string.
			int score = Integer.parseInt(LoveCalculator.Calculate("a".repeat(length), "Z"));
			assertTrue(score + " for length " + length, score >= 60 && score <= 100);
		}
	}
}
