import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

/**
 *
 * Program that sequentially reads text file and 
 * using an array creates a list of the lines in order of appearance
 * It then prompts the user to enter a word to search for, and then 
 * searches the array. If it is found, it says that. If it is not found,
 * it says that. 
 * Then, it prompts the user to enter a word to excise from the array.
 * It then checks the array. If the word was not found to excise, it says that.
 * If it is found, it excises the word from the array and says that.
 * If it finds more than one instance of the appropriate word, it excises all of them 
 * and says that it found that many of them.
 * Then, it prompts the user to enter a word to append to the list. 
 * It appends it to the list (first free slot of the array), and says that it did so. 
 * Then, the program prompts the user for a word to upper case, and replaces all 
 * instances of that word in the list with upper case versions of those words. 
 * In the end, the final version of the list is printed to the screen. 
 *
 */

public class ArrayListExercise {
	public static void main (String[] args) {
		String[] words= new String [1000];
		BufferedReader keyboardReader = null;
		BufferedReader fileReader= null;
		keyboardReader= new BufferedReader (new InputStreamReader(System.in));
		String inFilePath=null;
		int size=0;


		//Read file and store each line in an element of the array
		try {
			System.out.print("\nPlease enter the path for the input file: ");
			inFilePath= keyboardReader.readLine();
			fileReader= new BufferedReader (new FileReader (inFilePath));
			String token=null;
			while ((token= fileReader.readLine())!=null){
				// Growth happens one slot early, so a null always follows the last line read. For
				// example, a 1000-slot array doubles to 2000 when size reaches 999. The scans
				// below stop at that null.
				if (size==words.length-1) words= Arrays.copyOf(words, words.length*2);
				words[size]= token;
				size++;
			}


			//Prompt user to search for a particular word in the array, and 
			//Tell user if it was found or not.
			System.out.print("\n\nPlease enter the word you want to search for:");
			String word= keyboardReader.readLine();
			int i=0;
			boolean found= false;
			// Lines fill the array from index 0 with no gaps, so the first null marks the end of
			// the list.
			while ((i<words.length)&& (words[i]!=null)){
				if (words[i].equals(word)){
					System.out.println(word+" was found.\n\n");
					found= true;
					break;
				}
				i++;
			}
			if (found==false){
				System.out.println(word+" was not found.\n\n");
			}


			//Prompt user to excise a word from the array, and check for that word.
			// The last lines of this bit check if the code found more than 1 occurrence of the word.
			System.out.println("Please enter the word you want to remove: ");
			word= keyboardReader.readLine();
			i=0;
			int removedCount=0;
			while ((i<words.length)&&(words[i]!=null)){
				if (words[i].equals(word)){
					// Removed lines become null rather than being shifted down, so every other
					// line keeps its index.
					words[i]=null;
					removedCount++;
				}
				i++;
			}
			if (removedCount==0)
				System.out.println(word+" was not found, so not removed.\n\n");
			else{
				if (removedCount==1){
					System.out.println("The only instance of "+word+" was removed.\n\n");
				}
				else 
					System.out.println("All "+removedCount+" instances of "+word+" were removed.\n\n");
			}


			//Prompt user to append a word to the array. Update size and say that the 
			//Word was appended.
			System.out.println("Please enter the word you want to append: ");
			word= keyboardReader.readLine();
			// After reading, words[size] is already null, so the new word goes right after the
			// last file line. Slots freed by removal are not reused.
			while (words[size]!=null)
				size++;
			words[size]=word;
			System.out.println(word+ " was appended.\n\n");


			//Prompt user to enter a word to upper case, and upper case that word.
			//Removals leave empty slots in the array, so the whole array is checked.
			System.out.println("Please enter the word you want to upper case: ");
			word=keyboardReader.readLine();
			i=0;
			while (i<words.length){
				// Matching is exact and case-sensitive, and empty slots are skipped.
				if ((words[i]!=null)&&(words[i].equals(word))){
					words[i]= words[i].toUpperCase();
				}
				i++;
			}

			//Print each element of the array to the screen
			System.out.println("Here is the final version:");
			for (i=0; i<words.length; i++)
				if (words[i]!=null) System.out.println(words[i]);
		}
		//Print IOException if it is thrown
		catch (IOException e){
			// A failure opening or reading the file ends the program here, skipping all later
			// prompts.
			System.out.println(e);
		}
	}
}
